/*
 * Holds what the settings screen renders: user info, app version, feature flags and a Premium
 * group of subscription fields. SettingsUiState is a plain class with hand-written equals,
 * hashCode and toString over its six constructor properties. isLoggedIn is worked out from
 * userState when the object is built.
 */
package com.jaltevio.myaccount.ui.myaccount

import com.jaltevio.domain.model.auth.UserInfo
import subscription.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import session.LoginState

class SettingsUiState(
    val userState: UserInfo,
    val currentAppVersion: String,
    val premium: Premium,
    val isCommentingEnabled: Boolean,
    val gdprApplies: Boolean,
    val isPianoApp: Boolean,
) {
    /**
     * Evaluated once at construction and left out of equality, which stays consistent because it
     * depends only on userState.
     */
    val isLoggedIn: Boolean = userState.loginState == LoginState.LoggedIn

    /**
     * Every field has a default, so Premium() describes no subscription features, no access and no
     * loading. Its generated equality compares subscriptionRestoresState with the Flow's own
     * equals, not by what the flow emits.
     */
    data class Premium(
        val isSubscriptionsEnabled: Boolean = false,
        val hasWebSharedSubscriptionEntitlement: Boolean = false,
        val hasPremiumAccess: Boolean = false,
        val isExternalAccessEnabled: Boolean = false,
        val hasExternalAccess: Boolean = false,
        val subscriptionActivePlan: Subscription.ActivePlan? = null,
        val subscriptionRestoresState: Flow<RestoreState> = emptyFlow(),
        val isLoading: Boolean = false,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsUiState) return false
        if (userState != other.userState) return false
        if (currentAppVersion != other.currentAppVersion) return false
        if (premium != other.premium) return false
        if (isCommentingEnabled != other.isCommentingEnabled) return false
        if (gdprApplies != other.gdprApplies) return false
        if (isPianoApp != other.isPianoApp) return false

        return true
    }

    /**
     * Combines the same six fields in the same order as equals, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = userState.hashCode()
        result = 31 * result + currentAppVersion.hashCode()
        result = 31 * result + premium.hashCode()
        result = 31 * result + isCommentingEnabled.hashCode()
        result = 31 * result + gdprApplies.hashCode()
        result = 31 * result + isPianoApp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsUiState(" +
            "userState=$userState, " +
            "currentAppVersion=$currentAppVersion, " +
            "premium=$premium, " +
            "isCommentingEnabled=$isCommentingEnabled, " +
            "gdprApplies=$gdprApplies, " +
            "isPianoApp=$isPianoApp" +
            ")"
    }
}
