/*
 * Drives the notifications screen from the push repository, the comment notifications repository,
 * analytics and preferences. Section and master-switch toggles either act on the repository or,
 * when notification permission is missing, queue an EventMessage. The UI reads these messages from
 * getEvents and clears each one with removeEvent once it is handled.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import analytics.NotificationsAnalytics
import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.AnalyticsScreen
import model.NotificationSection
import notifications.NotificationsRepository
import notifications.Tag
import auth.AppPreferences
import repository.CommentNotificationsRepository

/**
 * View model backing the My Notifications screen
 *
 * UI events (eg permission requests) are emitted from [events] while the selection state of
 * each notification section is updated directly on that section
 */
@HiltViewModel
class MyNotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val userNotificationsRepository: CommentNotificationsRepository,
    private val analytics: NotificationsAnalytics,
    private val userPrefs: AppPreferences
) : ViewModel() {

    /**
     * Events are kept as a list, so several can be pending at once until they are removed.
     */
    private val mutableEvents = MutableStateFlow<List<EventMessage>>(emptyList())
    private val events = mutableEvents.asStateFlow()

    /**
     * Appends using a compareAndSet retry loop. If another thread replaced the list between the
     * read and the write, the read is repeated, so no concurrent append or removal is lost.
     */
    private fun emitEvent(event: NotificationsEvent, data: Any? = null) {
        do {
            val currentEvents = mutableEvents.value
        } while (!mutableEvents.compareAndSet(currentEvents, currentEvents + EventMessage(event, data)))
    }

    /**
     * Replaces each section's selected state in place with whether its title matches a saved tag
     * name, then returns the same list. Null tags leave every section unselected.
     */
    private fun List<NotificationSection>.applyTagsToSections(tags: List<Tag>?): List<NotificationSection> {
        val savedTagTitles = tags?.map { it.name }?.toSet() ?: emptySet()
        forEach { section ->
            section.selected = mutableStateOf(savedTagTitles.contains(section.title))
        }
        return this
    }

    fun isPrefEnabled() = userPrefs.personalisedAdsEnabled()
    fun isServiceEnabled() = notificationsRepository.isServiceEnabled()
    fun isPermissionGranted() = notificationsRepository.isPermissionGranted()
    fun isBackgroundEnabled() = notificationsRepository.isBackgroundEnabled()

    fun getSections(): List<NotificationSection> =
        notificationsRepository.getSections().applyTagsToSections(notificationsRepository.getTags())

    fun getEvents() = events

    /**
     * Drops every queued event whose id matches, using the same retry loop as emitEvent. An
     * unknown id leaves the contents unchanged.
     */
    fun removeEvent(event: EventMessage) {
        do {
            val currentEvents = mutableEvents.value
        } while (!mutableEvents.compareAndSet(currentEvents, currentEvents.filter { it.id != event.id }))
    }

    fun isServiceRunning() = notificationsRepository.isServiceRunning()

    /** The push sections card shows while the push service offers sections. */
    fun shouldShowPushSections() = notificationsRepository.getSections().isNotEmpty()

    fun onSettingsOpened(activity: Activity) {
        analytics.onSettingsOpened()
        notificationsRepository.openSettings(activity)
    }

    suspend fun setCommentNotificationsEnabled(isChecked: Boolean) {
        userPrefs.setPersonalisedAdsEnabled(isChecked)
        userNotificationsRepository.setCommentNotificationsEnabled(isChecked)
    }

    /**
     * Without permission, the toggle is not forwarded. Instead, the UI is sent to system settings
     * below TIRAMISU and asked to request the permission otherwise. With permission, the tag is
     * changed only if the service is enabled and getService is non-null.
     */
    fun onSectionToggled(section: NotificationSection) {
        val isSelected = section.selected.value
        if (!isPermissionGranted()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                emitEvent(NotificationsEvent.OpenNotificationsSystemSettings)
            } else {
                emitEvent(NotificationsEvent.RequestNotificationsPermission)
            }
        } else if (isServiceEnabled()) {
            notificationsRepository.getService()?.let {
                val title = section.title ?: ""
                if (isSelected) {
                    it.addTag(title)
                } else {
                    it.removeTag(title)
                }
            }
        }
    }

    /**
     * Turning the switch off skips the permission check. Turning it on without permission only
     * emits an event and leaves the enabled flag unchanged.
     */
    fun onMasterToggle(isChecked: Boolean) {
        if (isChecked && !notificationsRepository.isPermissionGranted()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                emitEvent(NotificationsEvent.OpenNotificationsSystemSettings)
            } else {
                emitEvent(NotificationsEvent.RequestNotificationsPermission)
            }
        } else {
            if (isChecked) {
                analytics.onEnabled(AnalyticsScreen.MY_NOTIFICATIONS)
            }
            notificationsRepository.setEnabled(isChecked)
        }
    }

    fun onSectionTitleClicked(sectionTitle: String) {
        analytics.onSectionClicked(sectionTitle)
    }
}
