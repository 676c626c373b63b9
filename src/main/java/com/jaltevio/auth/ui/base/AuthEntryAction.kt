/*
 * Lists the user actions the auth entry screen can raise. AuthEntryViewModel maps each action one
 * to one onto a store intent, and the intent carries the same fields.
 */
package com.jaltevio.auth.ui.base

import auth.SocialLogin
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin

sealed class AuthEntryAction {
    data class CheckEmailAddress(val emailAddress: String): AuthEntryAction()
    data class SetupScreenOptions(val ssoEventOrigin: SsoEventOrigin): AuthEntryAction()
    data object OpenTerms: AuthEntryAction()
    data object OpenPrivacyPolicy: AuthEntryAction()
    /**
     * The Google and Apple click actions pass their SocialLogin instance and marketing choice
     * unchanged into the matching login intent.
     */
    data class UserClickOnGoogleLogin(
        val loginActivityRepository: SocialLogin,
        val marketingPreferenceSelection: MarketingPreferenceSelection
    ): AuthEntryAction()
    data class UserClickOnAppleLogin(
        val loginActivityRepository: SocialLogin,
        val marketingPreferenceSelection: MarketingPreferenceSelection
    ): AuthEntryAction()
}
