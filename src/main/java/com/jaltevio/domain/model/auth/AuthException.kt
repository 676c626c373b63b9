package com.jaltevio.domain.model.auth

import errors.AuthErrorType

/** A sign-in or account call that failed, with the reason to show and report. */
class AuthException(val reason: String) : Exception(reason) {
    val errorMessage: String get() = reason

    class Builder(private val type: AuthErrorType) {
        fun build() = AuthException(type.message)
    }
}
