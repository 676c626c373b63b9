/*
 * Pairs an event type with an optional payload, and the random uuid keeps otherwise equal events
 * unequal.
 */
package com.jaltevio.myaccount.ui.myaccount

import java.util.UUID

data class SettingsUiEvent(
    val eventType: SettingsEventType,
    val data: Any? = null,
    val uuid: String = UUID.randomUUID().toString()
)
