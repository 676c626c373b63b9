/*
 * Reads the navigation arguments for this screen out of a Bundle into an immutable value.
 * sectionTitle and trigger are required and must be non-null, while bellPosition falls back to 0
 * when absent. Keys are checked in the order sectionTitle, bellPosition, trigger, so a bundle
 * missing both required keys reports sectionTitle.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import android.os.Bundle
import android.os.Parcelable
import com.jaltevio.domain.model.MyNotificationsTrigger
import androidx.navigation.NavArgs
import java.io.Serializable

data class MyNotificationsFragmentArgs(
    val sectionTitle: String,
    val trigger: MyNotificationsTrigger,
    val bellPosition: Int,
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyNotificationsFragmentArgs {
            // The class loader is set before any read, so a Parcelable or Serializable trigger can
            // be resolved with this class's loader.
            bundle.classLoader = MyNotificationsFragmentArgs::class.java.classLoader
            val __sectionTitle: String?
            if (bundle.containsKey("sectionTitle")) {
                __sectionTitle = bundle.getString("sectionTitle")
                if (__sectionTitle == null) {
                    throw IllegalArgumentException("Argument \"sectionTitle\" is marked as non-null but was passed a null value.")
                    }
                } else {
                throw IllegalArgumentException("Required argument \"sectionTitle\" is missing and does not have an android:defaultValue")
            }

            // For example, a bundle with sectionTitle "News" and a trigger but no bellPosition
            // yields MyNotificationsFragmentArgs("News", trigger, 0).
            val bellPosition:Int = if(bundle.containsKey("bellPosition")) {
                bundle.getInt("bellPosition")
            } else {
                0
            }

            val __trigger : MyNotificationsTrigger?
            if (bundle.containsKey("trigger")) {
                // This check tests the class, not the stored value, so it has the same outcome for
                // every bundle. Enums pass it because Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(MyNotificationsTrigger::class.java) || Serializable::class.java.isAssignableFrom(
                        MyNotificationsTrigger::class.java)) {
                    __trigger = bundle.get("trigger") as MyNotificationsTrigger?
                } else {
                    throw UnsupportedOperationException(MyNotificationsTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trigger == null) {
                    throw IllegalArgumentException("Argument \"trigger\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trigger\" is missing and does not have an android:defaultValue")
            }
            return MyNotificationsFragmentArgs(__sectionTitle, __trigger, bellPosition)
        }
    }
}
