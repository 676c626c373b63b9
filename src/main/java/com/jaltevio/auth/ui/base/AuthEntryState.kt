/*
 * Models what the auth entry screen shows. It can be an error with a flag for hiding social login,
 * or the screen setup with optional social networks and a marketing opt-in flag. It can also be a
 * logged-in result with optional user info and a back-stack flag.
 */
package com.jaltevio.auth.ui.base

import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.UserInfo
import login.SocialNetwork

sealed class AuthEntryState {
    data class ErrorState(
        val authException: AuthException,
        val shouldHideSocial: Boolean
    ) : AuthEntryState()

    data class ScreenPropertiesState(
        val socialNetworks: List<SocialNetwork>?,
        val shouldShowMarketingOptIn: Boolean
    ) : AuthEntryState()

    data class LoggedState(
        val userInfo: UserInfo?,
        val shouldPopBackstack: Boolean
    ) : AuthEntryState()
}
