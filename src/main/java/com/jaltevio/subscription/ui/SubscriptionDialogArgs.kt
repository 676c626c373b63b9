/*
 * Rebuilds the paywall's single argument from a navigation bundle, reading the serializable value
 * stored under "trigger" and throwing when it is absent.
 */
package com.jaltevio.subscription.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jaltevio.domain.util.SubscriptionTrigger

/** The paywall's argument: the feature that led the user to it, under "trigger". */
data class SubscriptionDialogArgs(val trigger: SubscriptionTrigger) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDialogArgs {
            // Sets this class's loader on the bundle so the trigger's class can be resolved when
            // the value is deserialized.
            bundle.classLoader = SubscriptionDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val trigger = bundle.getSerializable("trigger") as SubscriptionTrigger?
                ?: throw IllegalArgumentException("Required argument \"trigger\" is missing")
            return SubscriptionDialogArgs(trigger)
        }
    }
}
