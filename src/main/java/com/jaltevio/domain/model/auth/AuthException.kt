package com.jaltevio.domain.model.auth

/** A sign-in that failed, with the reason to show and report. */
class AuthException(val reason: String) : Exception(reason)
