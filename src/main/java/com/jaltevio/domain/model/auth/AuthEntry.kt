package com.jaltevio.domain.model.auth

import java.io.Serializable

/** The step the sign-in flow opens at. */
sealed class AuthEntry : Serializable {
    data object LoginEmail : AuthEntry()
    data class AccountCreated(val email: String) : AuthEntry()
}
