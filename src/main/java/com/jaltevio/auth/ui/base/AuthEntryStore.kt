package com.jaltevio.auth.ui.base

import an.c_2
import auth.SocialLogin
import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import lc.d_2
import social.SocialNetwork

/**
 * Binds d_2 to the intent, state and label types nested below. AuthEntryStoreProvider builds the
 * implementation.
 */
interface AuthEntryStore :
    d_2<AuthEntryStore.AuthEntryIntent, AuthEntryStore.AuthEntryState, AuthEntryStore.AuthEntryLabel> {
    sealed class AuthEntryIntent {

        data object OpenPrivacyPolicy : AuthEntryIntent()

        data object OpenTerms : AuthEntryIntent()

        data object OnEmailRegisterResult : AuthEntryIntent()

        /**
         * GoogleLogin and AppleLogin carry the same fields: the SocialLogin to run and the
         * MarketingPreferenceSelection sent with it.
         */
        data class GoogleLogin(
            val loginActivityRepository: SocialLogin,
            val marketingPreferenceSelection: MarketingPreferenceSelection,
        ) : AuthEntryIntent()

        data class AppleLogin(
            val loginActivityRepository: SocialLogin,
            val marketingPreferenceSelection: MarketingPreferenceSelection,
        ) : AuthEntryIntent()

        data class CheckEmailAddress(val address: String) : AuthEntryIntent()

        data class SetupScreenOptions(val ssoEventOrigin: SsoEventOrigin) : AuthEntryIntent()
    }

    sealed class AuthEntryLabel {
        data object OpenPrivacyPolicy : AuthEntryLabel()

        data object OpenTerms : AuthEntryLabel()

        /**
         * email defaults to null, so the registration or login label can be sent without an
         * address.
         */
        data class OpenRegistration(val email: String? = null) : AuthEntryLabel()

        data class OpenEmailLogin(val email: String? = null) : AuthEntryLabel()

        data class InvalidEmailAddress(val errorMassage: c_2) : AuthEntryLabel()

        data class EmailAvailabilityCheckFail(val authException: AuthException) : AuthEntryLabel()

        data class EmailAvailabilityCheckProgressState(val inProgress : Boolean) : AuthEntryLabel()
    }

    /**
     * Initial holds only until the first message reaches the reducer. After that, the state is
     * always Logged, Show or Error.
     */
    sealed class AuthEntryState {
        data object Initial : AuthEntryState()

        data class Logged(
            val userInfo: UserInfo?,
            val shouldPopBackstack: Boolean,
        ) : AuthEntryState()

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
