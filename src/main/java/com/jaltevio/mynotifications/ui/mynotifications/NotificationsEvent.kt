package com.jaltevio.mynotifications.ui.mynotifications

/**
 * Events which the My Notifications view model emits for the UI to handle
 */
enum class NotificationsEvent {
    /**
     * Emitted from Android 13 onward, where notification permission is requested at runtime.
     */
    RequestNotificationsPermission,
    /**
     * Emitted below Android 13, where missing notification permission is handled by sending the
     * user to system settings.
     */
    OpenNotificationsSystemSettings,
    OpenArticleComments
}
