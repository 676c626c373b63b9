package com.jaltevio.auth.ui.base

import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.UserInfo
import social.SocialNetwork

/**
 * The states are alternatives, so moving from Error to ScreenProperties drops the error details.
 */
sealed class AuthEntryState {
    data class Error(
        val authException: AuthException,
        val shouldHideSocial: Boolean
    ) : AuthEntryState()

    data class ScreenProperties(
        val socialNetworks: List<SocialNetwork>?,
        val shouldShowMarketingOptIn: Boolean
    ) : AuthEntryState()

    data class Logged(
        val userInfo: UserInfo?,
        val shouldPopBackstack: Boolean
    ) : AuthEntryState()
}
