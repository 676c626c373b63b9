package com.jaltevio.domain.model.auth

import java.io.Serializable

/** The screen a sign-in started from. */
sealed class SsoEventOrigin : Serializable {
    data class MyAccount(val trigger: Trigger) : SsoEventOrigin()
}
