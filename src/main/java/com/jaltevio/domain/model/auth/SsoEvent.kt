package com.jaltevio.domain.model.auth

/** A sign-in that ended, started from [origin]. */
data class SsoEvent(val isSuccessful: Boolean, val origin: SsoEventOrigin)
