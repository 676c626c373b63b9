package config

/** A remote-config feature with its settings. */
sealed class FeatureConfig {
    data object PushNotifications : FeatureConfig()
    class Registration : FeatureConfig()
    data object WhatsApp : FeatureConfig()
    data object Premium : FeatureConfig()
}
