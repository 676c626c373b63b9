package com.jaltevio.domain.model.auth

/** A change of the login session. */
sealed class AuthEvent {
    data class LoggedIn(val userInfo: UserInfo) : AuthEvent()
    data object LoggedOut : AuthEvent()
}
