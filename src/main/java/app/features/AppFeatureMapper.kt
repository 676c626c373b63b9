/*
 * Converts an AppFeature into the config layer's destination and config types, each through one
 * when expression.
 */
package app.features

import config.FeatureConfig
import config.FeatureDestination

fun AppFeature.toFeatureDestination(): FeatureDestination {
    // Only PushNotifications and WhatsApp get their own destination, while Registration and
    // Premium both fall through to Other.
    return when (this) {
        AppFeature.PushNotifications -> FeatureDestination.PushNotifications
        AppFeature.WhatsApp -> FeatureDestination.WhatsApp
        else -> FeatureDestination.Other
    }
}

fun AppFeature.toFeatureConfig(): FeatureConfig {
    // There is no else branch, so a new AppFeature entry will not compile until it is mapped here.
    return when (this) {
        AppFeature.PushNotifications -> FeatureConfig.PushNotifications
        AppFeature.Registration -> FeatureConfig.Registration()
        AppFeature.WhatsApp -> FeatureConfig.WhatsApp
        AppFeature.Premium -> FeatureConfig.Premium
    }
}
