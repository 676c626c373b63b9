/*
 * Defines the contract of the auth entry screen's store. The UI sends AuthEntryIntent values in
 * and renders the current AuthEntryState. It reacts to AuthEntryLabel values as one-off events
 * such as navigation, email validation errors and progress toggles. The store starts in Initial,
 * and every later state is built by the reducer in AuthEntryStoreProvider.
 */
package com.jaltevio.auth.ui.base

import message.ValidationMessage
import auth.SocialLogin
import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import com.arkivanov.mvikotlin.core.store.Store
import login.SocialNetwork

/**
 * Binds Store to the intent, state and label types nested below. AuthEntryStoreProvider builds the
 * implementation.
 */
interface AuthEntryStore :
    Store<AuthEntryStore.AuthEntryIntent, AuthEntryStore.AuthEntryState, AuthEntryStore.AuthEntryLabel> {
    sealed class AuthEntryIntent {

        data object OpenPrivacyPolicyIntent : AuthEntryIntent()

        data object OpenTermsIntent : AuthEntryIntent()

        data object EmailRegisterResultIntent : AuthEntryIntent()

        /**
         * The Google and Apple login intents carry the same pair of fields: the SocialLogin
         * instance and a MarketingPreferenceSelection.
         */
        data class GoogleLoginIntent(
            val loginActivityRepository: SocialLogin,
            val marketingPreferenceSelection: MarketingPreferenceSelection,
        ) : AuthEntryIntent()

        data class AppleLoginIntent(
            val loginActivityRepository: SocialLogin,
            val marketingPreferenceSelection: MarketingPreferenceSelection,
        ) : AuthEntryIntent()

        data class CheckEmailAddressIntent(val address: String) : AuthEntryIntent()

        data class SetupScreenOptionsIntent(val ssoEventOrigin: SsoEventOrigin) : AuthEntryIntent()
    }

    sealed class AuthEntryLabel {
        data object OpenPrivacyPolicyLabel : AuthEntryLabel()

        data object OpenTermsLabel : AuthEntryLabel()

        /**
         * email defaults to null, so these labels can be sent with or without an address.
         */
        data class OpenRegistrationLabel(val email: String? = null) : AuthEntryLabel()

        data class OpenEmailLoginLabel(val email: String? = null) : AuthEntryLabel()

        data class InvalidEmailAddressLabel(val errorMessage: ValidationMessage) : AuthEntryLabel()

        data class EmailAvailabilityCheckFailLabel(val authException: AuthException) : AuthEntryLabel()

        /**
         * One label type with a flag, so the same label signals both entering and leaving the
         * in-progress state.
         */
        data class EmailAvailabilityCheckProgressLabel(val inProgress : Boolean) : AuthEntryLabel()
    }

    /**
     * The reducer builds each state after Initial from a single message and replaces the whole
     * state, so fields never carry over from the previous state.
     */
    sealed class AuthEntryState {
        data object Initial : AuthEntryState()

        data class Logged(
            val userInfo: UserInfo?,
            val shouldPopBackstack: Boolean,
        ) : AuthEntryState()

        /**
         * socialNetworks is nullable, so renderers must handle null as well as an empty list.
         */
        data class Show(
            val socialNetworks: List<SocialNetwork>?,
            val shouldShowMarketingOptIn: Boolean,
        ) : AuthEntryState()

        data class Error(
            val authException: AuthException,
            val shouldHideSocial: Boolean,
        ) : AuthEntryState()
    }
}
