/*
 * Backs the account and settings screen with two flows. uiState combines the observed user info
 * and premium access into a SettingsUiState; while it is collected it is recomputed on the IO
 * dispatcher each time either source emits. handleIntent turns each SettingsEvent from the screen
 * into work or into a one-shot SettingsUiEvent, which is appended to the events list. The screen
 * is expected to act on each pending event and then call removeEvent so it is not handled again.
 * Subscription restore runs its own Ongoing, RestoreComplete, Idle cycle in restoreStatus, and
 * that same flow is handed into every Premium state.
 */
package com.jaltevio.myaccount.ui.myaccount

import analytics.SettingsAnalytics
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.features.AppInfo
import app.features.ArticleFeature
import auth.UserSession
import billing.subscription.PurchasesErrorCode2
import billing.subscription.PurchasesException
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.myaccount.ui.myaccount.SettingsEvent.*
import app.repository.UserSession as ConfigRepository
import consent.ConsentRepository
import flavor.FlavorConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import res.R
import result.Failure
import result.Success
import result.onFailure
import result.onSuccess
import result.runCatching
import subscription.RestoreResult
import subscription.Subscription
import subscription.SubscriptionAccessor

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val loginRepository: UserSession,
    private val appInfo: AppInfo,
    private val flavorConfigurable: FlavorConfig,
    private val subscriptionRepository: SubscriptionAccessor,
    private val consentRepository: ConsentRepository,
    private val configRepository: ConfigRepository,
    private val settingsAnalytics: SettingsAnalytics,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Built from the debug flag, and its isEnabled value is exposed unchanged as isDevModeEnabled.
     */
    private val devMode = DevMode(appInfo.isDebug)
    val isDevModeEnabled = devMode.isEnabled

    /**
     * This must be declared before uiState, because uiState's initialValue calls
     * createSubscriptionState, which reads restoreStatus; Kotlin runs property initializers in
     * order, so declaring it later would leave it null at that point.
     */
    private val restoreStatus = MutableStateFlow<RestoreState>(RestoreState.Idle)
    /**
     * WhileSubscribed(5_000) keeps the upstream combine alive for five seconds after the last
     * collector leaves. The initialValue is built synchronously from current values and has no
     * active plan, because createSubscriptionState defaults the plan to null.
     */
    val uiState: StateFlow<SettingsUiState> =
        combine(
            loginRepository.observeUserInfo(),
            subscriptionRepository.observePremiumAccess(),
        ) { userInfo, hasPremiumAccess ->
            val activePlan = getActiveSubscriptionPlan(hasPremiumAccess)
            // Anonymity, consent and account options are read again here but are not observed, so
            // they refresh only when user info or premium access emits.
            createUiState(userInfo, hasPremiumAccess, activePlan)
        }.flowOn(ioDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = SettingsUiState(
                    getCurrentUserInfo(),
                    appInfo.versionName,
                    createSubscriptionState(subscriptionRepository.hasPremiumAccess()),
                    configRepository.isAnonymous(),
                    consentRepository.isConsentRequired(),
                    flavorConfigurable.accountOptions(),
                ),
            )

    /**
     * Held as a list so that several pending events do not overwrite each other; each stays until
     * removeEvent drops it.
     */
    private val mutableEvents: MutableStateFlow<List<SettingsUiEvent>> =
        MutableStateFlow(emptyList())
    val events = mutableEvents.asStateFlow()

    private fun isShareSubscriptionWebEnabled(): Boolean {
        return configRepository.hasEntitlementOf(ArticleFeature.SHARE_SUBSCRIPTION_WEB)
    }

    /**
     * No event is emitted here.
     */
    private fun logoutUser() {
        viewModelScope.launch {
            loginRepository.clearSession()
        }
    }

    private fun manageSubscription() {
        viewModelScope.launch {
            // This is the result package's runCatching, not the standard library one. A failure is
            // only logged, so the screen gets no event and shows nothing.
            runCatching {
                subscriptionRepository.getManageSubscriptionUri()
            }.onSuccess {
                // The returned URI travels as the event's params.
                emitEvent(SettingsEventType.OpenManageActiveSubscriptions, it)
            }.onFailure {
                Logger.error(it)
            }
        }
    }

    private fun onVersionClicked() {
        viewModelScope.launch {
            devMode.onVersionClicked()
        }
    }

    private fun restoreSubscription() {
        // Set before launching, so a collector sees Ongoing immediately rather than after the
        // suspend call starts.
        restoreStatus.update { RestoreState.Ongoing }
        viewModelScope.launch {
            val response = subscriptionRepository.restoreSubscription()
            Logger.debug("restore subscription response $response")
            restoreStatus.update {
                RestoreState.RestoreComplete(response, getRestoreMessageResId(response))
            }
            // The completion message stays visible for five seconds, then the state returns to
            // Idle.
            delay(5_000)
            restoreStatus.update { RestoreState.Idle }
        }
    }

    private fun getRestoreMessageResId(restoreResult: RestoreResult): Int {
        return when (restoreResult) {
            RestoreResult.NotFound -> {
                R.string.no_active_subscription_found
            }

            RestoreResult.Active -> {
                R.string.subscription_active
            }

            RestoreResult.Restored -> {
                R.string.subscription_restored
            }

            is RestoreResult.Error -> {
                // Only a PurchasesException whose type is BillingUnavailable gets the specific
                // message; any other throwable, or another error type, falls through to the
                // generic restore error.
                when ((restoreResult.error as? PurchasesException)?.type) {
                    PurchasesErrorCode2.BillingUnavailable -> {
                        R.string.subscription_restore_billing_unavailable_error
                    }

                    else -> {
                        R.string.subscription_restore_error
                    }
                }
            }
        }
    }

    private fun emitEvent(type: SettingsEventType, params: Any? = null) {
        // update retries its lambda on contention, so events emitted concurrently are both kept.
        // Each call adds a new SettingsUiEvent, and removal matches on uuid rather than on type.
        mutableEvents.update { it + SettingsUiEvent(type, params) }
    }

    private fun createUiState(
        userInfo: UserInfo,
        hasPremiumAccess: Boolean,
        subscriptionType: Subscription.ActivePlan?,
    ) = SettingsUiState(
        userInfo,
        appInfo.versionName,
        createSubscriptionState(hasPremiumAccess, subscriptionType),
        configRepository.isAnonymous(),
        consentRepository.isConsentRequired(),
        flavorConfigurable.accountOptions(),
    )

    /**
     * When the flavor has premium disabled, only the false flag is passed and the Premium state
     * uses its own defaults for the rest.
     */
    private fun createSubscriptionState(
        hasPremiumAccess: Boolean,
        subscriptionType: Subscription.ActivePlan? = null,
    ) =
        if (flavorConfigurable.isPremiumEnabled()) {
            SettingsUiState.Premium(
                true,
                isShareSubscriptionWebEnabled(),
                hasPremiumAccess,
                subscriptionRepository.canManageSubscription(),
                subscriptionRepository.canRestoreSubscription(),
                subscriptionType,
                restoreStatus.asStateFlow(),
            )
        } else {
            SettingsUiState.Premium(false)
        }

    private suspend fun getActiveSubscriptionPlan(hasPremiumAccess: Boolean): Subscription.ActivePlan? {
        // The suspend lookup runs only for premium-enabled flavors with access. The chain of safe
        // calls yields null when there is no active subscription or no plan.
        return if (flavorConfigurable.isPremiumEnabled() && hasPremiumAccess) {
            subscriptionRepository.getActiveSubscription()?.subscription?.activePlan
        } else {
            null
        }
    }

    private fun createShareIntent(shareText: String): Intent {
        // A bare ACTION_SEND intent with plain text; no chooser is created here.
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
    }

    private fun getCurrentUserInfo(): UserInfo {
        // Read synchronously for uiState's initialValue; a Failure falls back to an anonymous
        // user.
        return when (val result = loginRepository.userInfoResult) {
            is Success -> result.value

            is Failure -> {
                UserInfo.anonymous()
            }
        }
    }

    /**
     * Most cases only emit a navigation event. Logout, OpenManageSubscription, RestoreSubscription
     * and VersionClicked start coroutines instead, and OpenAppIcons also records analytics.
     */
    fun handleIntent(intent: SettingsEvent) {
        when (intent) {
            Logout -> {
                logoutUser()
            }

            OpenLoginOrRegister -> {
                emitEvent(SettingsEventType.OpenRegistrationLogin)
            }

            OpenMyDetails -> {
                emitEvent(SettingsEventType.OpenMyDetails)
            }

            OpenMyReadingHistory -> {
                emitEvent(SettingsEventType.OpenMyReadingHistory)
            }

            OpenMyComments -> {
                emitEvent(SettingsEventType.OpenMyComments)
            }

            OpenMyNotifications -> {
                emitEvent(SettingsEventType.OpenMyNotifications)
            }

            OpenMyPrivacy -> {
                emitEvent(SettingsEventType.OpenMyPrivacy)
            }

            OpenAiNotice -> {
                emitEvent(SettingsEventType.OpenAiNotice)
            }

            OpenTermsConditions -> {
                emitEvent(SettingsEventType.OpenTermsAndConditions)
            }

            OpenPrivacyPolicy -> {
                emitEvent(SettingsEventType.OpenPrivacyPolicy)
            }

            OpenFeedback -> {
                emitEvent(SettingsEventType.OpenFeedback)
            }

            AlreadyPremiumUser -> {
                emitEvent(SettingsEventType.AlreadyPremiumUser)
            }

            OpenManageSubscription -> {
                manageSubscription()
            }

            RestoreSubscription -> {
                restoreSubscription()
            }

            OpenDarkModeDialog -> {
                emitEvent(SettingsEventType.OpenDarkModeDialog)
            }

            is OpenSubscription ->
                emitEvent(SettingsEventType.OpenSubscriptionForm, intent.trigger)

            is OpenShareApp -> {
                // The share Intent is built here and carried as the event's params.
                emitEvent(SettingsEventType.OpenAppShareOptions, createShareIntent(intent.shareText))
            }

            OpenDevOptions -> emitEvent(SettingsEventType.OpenDevOptions)
            OpenLegacyDevOptions -> emitEvent(SettingsEventType.OpenLegacyDevOptions)

            VersionClicked -> {
                onVersionClicked()
            }

            OpenAlreadyVerifiedAccount -> {
                emitEvent(SettingsEventType.OpenAlreadyVerifiedAccount)
            }

            // uiState.value is the latest cached snapshot; while nothing collects uiState it can
            // be the initial value or the last value before collection stopped.
            OpenMoreInfo ->
                emitEvent(SettingsEventType.OpenMoreInfo, uiState.value.userState.moreInfo)

            HandleAccountDeletedEvt -> {
                emitEvent(SettingsEventType.AccountDeleted)
            }

            OpenAccessibilitySettings -> {
                emitEvent(SettingsEventType.OpenAccessibilitySettings)
            }

            DeleteAccount -> {
                emitEvent(SettingsEventType.DeleteAccount)
            }

            OpenAppInPlayStore -> {
                emitEvent(SettingsEventType.OpenAppInPlayStore)
            }

            OpenAppDetails -> {
                emitEvent(SettingsEventType.OpenAppDetails)
            }

            OpenUsernameEditDialog -> {
                emitEvent(SettingsEventType.OpenUsernameEditDialog)
            }

            OpenAppIcons -> {
                // The click is tracked before the navigation event is queued.
                settingsAnalytics.trackAppIconsClicked()
                emitEvent(SettingsEventType.OpenAppIcons)
            }
        }
    }

    // immutable list
    fun removeEvent(event: SettingsUiEvent) {
        // filter builds a new list, so the StateFlow receives a new value. Removing a uuid that is
        // not present gives an equal list, and StateFlow then emits nothing.
        mutableEvents.update { events -> events.filter { it.uuid != event.uuid } }
    }
}
