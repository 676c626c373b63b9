/*
 * Reads the required ssoOrigin navigation argument out of a Bundle and wraps it. fromBundle throws
 * rather than return args whose origin is missing or null.
 */
package com.jaltevio.auth.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jaltevio.domain.model.auth.SsoEventOrigin
import java.io.Serializable

data class AuthEntryFragmentArgs(val ssoOrigin: SsoEventOrigin) : NavArgs {

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthEntryFragmentArgs {
            // The class loader is set first so that the bundle can rebuild the stored origin
            // object when it is read.
            bundle.setClassLoader(AuthEntryFragmentArgs::class.java.classLoader)
            val ssoOrigin: SsoEventOrigin
            if (bundle.containsKey("ssoOrigin")) {
                // If SsoEventOrigin is neither Parcelable nor Serializable, the read is refused
                // with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SsoEventOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(SsoEventOrigin::class.java)
                ) {
                    // A key that is present but holds null still fails, with
                    // IllegalArgumentException.
                    ssoOrigin = bundle.get("ssoOrigin") as SsoEventOrigin?
                        ?: throw IllegalArgumentException("Argument \"ssoOrigin\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SsoEventOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssoOrigin\" is missing and does not have an android:defaultValue")
            }

            return AuthEntryFragmentArgs(ssoOrigin)
        }
    }
}
