/*
 * Lists the actions the settings screen can raise, one subtype per action. Only OpenShareApp and
 * OpenSubscription carry data. Every other case is a data object, so each is a single instance and
 * a handler can match it by type alone.
 */
package com.jaltevio.myaccount.ui.myaccount

import com.jaltevio.domain.util.SubscriptionTrigger

/**
 * Being sealed, a when over these events can be exhaustive without an else branch, and adding a
 * case makes such a when fail to compile until it is handled.
 */
sealed class SettingsEvent {
    /**
     * Data class, so two events with the same share text are equal.
     */
    data class OpenShareApp(val shareText: String) : SettingsEvent()

    data class OpenSubscription(val trigger: SubscriptionTrigger) : SettingsEvent()

    data object AlreadyPremiumUser : SettingsEvent()

    data object OpenAiNotice : SettingsEvent()

    data object OpenMyDetails : SettingsEvent()

    data object OpenAlreadyVerifiedAccount : SettingsEvent()

    data object OpenMyNotifications : SettingsEvent()

    data object OpenMyPrivacy : SettingsEvent()

    data object OpenLoginOrRegister : SettingsEvent()

    data object OpenMyComments : SettingsEvent()

    data object OpenAppDetails : SettingsEvent()

    data object OpenDarkModeDialog : SettingsEvent()

    data object RestoreSubscription : SettingsEvent()

    data object OpenMoreInfo : SettingsEvent()

    data object OpenMyReadingHistory : SettingsEvent()

    data object OpenAccessibilitySettings : SettingsEvent()

    data object OpenTermsConditions : SettingsEvent()

    data object OpenPrivacyPolicy : SettingsEvent()

    data object OpenFeedback : SettingsEvent()

    data object OpenAppInPlayStore : SettingsEvent()

    data object VersionClicked : SettingsEvent()

    data object OpenLegacyDevOptions : SettingsEvent()

    data object OpenAppIcons : SettingsEvent()

    data object OpenUsernameEditDialog : SettingsEvent()

    data object OpenDevOptions : SettingsEvent()

    data object Logout : SettingsEvent()

    data object DeleteAccount : SettingsEvent()

    data object HandleAccountDeletedEvt : SettingsEvent()

    data object OpenManageSubscription : SettingsEvent()
}
