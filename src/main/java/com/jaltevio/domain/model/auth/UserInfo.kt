package com.jaltevio.domain.model.auth

import session.LoginState

/** The signed-in user as the account server describes them. */
data class UserInfo(
    val email: String = "",
    val displayName: String = "",
    val loginState: LoginState = LoginState.Unregistered,
    val isVerified: Boolean = false,
    val accountTypes: List<AccountType> = emptyList(),
    val moreInfo: String = "",
) {
    companion object {
        fun anonymous() = UserInfo()
    }
}
