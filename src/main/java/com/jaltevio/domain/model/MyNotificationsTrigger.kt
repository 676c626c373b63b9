package com.jaltevio.domain.model

/** Where My notifications was opened from. */
enum class MyNotificationsTrigger {
    SETTINGS, HOME_FEED
}
