package com.jaltevio.mynotifications.ui.mynotifications

import java.util.UUID

/** An event waiting for the screen, with its data; the random id keeps equal events apart. */
data class EventMessage(
    val event: NotificationsEvent,
    val data: Any? = null,
    val id: String = UUID.randomUUID().toString()
)
