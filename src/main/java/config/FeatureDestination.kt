package config

/** Where a remote-config feature leads in the app. */
enum class FeatureDestination {
    PushNotifications, WhatsApp, Other
}
