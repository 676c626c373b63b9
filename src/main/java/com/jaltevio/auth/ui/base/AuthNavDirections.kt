/*
 * Builds the navigation actions for the login-email, register-email and account-created
 * destinations, each as a value that carries an action id and a Bundle of arguments. Callers reach
 * them only through the Factory companion, because the three implementing classes are private and
 * the factory methods return the plain NavDirections type. Each read of arguments builds a new
 * Bundle from the stored fields, so the key names written here must match the ones the destination
 * reads back.
 */
package com.jaltevio.auth.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaltevio.auth.R
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import java.io.Serializable

class AuthNavDirections {
    /**
     * As a data class, two instances with equal fields are equal; email may be null and is then
     * stored in the Bundle as a null string.
     */
    private data class ActionLoginEmail(val ssoOrigin: SsoEventOrigin, val displayBackButton: Boolean, val marketingPreferenceSelection: MarketingPreferenceSelection, val email: String?) : NavDirections {
        override val actionId: Int
        get() = R.id.actionLoginEmail

        /**
         * Recomputed on every read; the order of the puts does not matter to a Bundle, only the
         * key names "ssoOrigin", "displayBackButton", "email" and "marketingPreferenceSelection".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                run {
                    // Picks the put method from the declared type rather than the runtime value,
                    // so every call takes the same branch; an enum type lands in the Serializable
                    // branch because Java enums implement Serializable, and a type that is neither
                    // makes reading arguments throw UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putParcelable("ssoOrigin", this.ssoOrigin as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putSerializable("ssoOrigin", this.ssoOrigin as Serializable)
                    } else {
                        throw UnsupportedOperationException(SsoEventOrigin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                result.putBoolean("displayBackButton", this.displayBackButton)
                result.putString("email", this.email)
                run {
                    // Same type dispatch as for the origin, applied to the marketing preference; a
                    // failure here surfaces only when the arguments are read, not when the action
                    // is created.
                    if (Parcelable::class.java.isAssignableFrom(MarketingPreferenceSelection::class.java)) {
                        result.putParcelable("marketingPreferenceSelection", this.marketingPreferenceSelection as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MarketingPreferenceSelection::class.java)) {
                        result.putSerializable("marketingPreferenceSelection", this.marketingPreferenceSelection as Serializable)
                    } else {
                        throw UnsupportedOperationException(MarketingPreferenceSelection::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Has no back-button flag, so the register destination gets only the email, marketing
     * preference and origin keys.
     */
    private data class ActionRegisterEmail(val marketingPreferenceSelection: MarketingPreferenceSelection, val ssoOrigin: SsoEventOrigin, val email: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.actionRegisterEmail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                run {
                    if (Parcelable::class.java.isAssignableFrom(MarketingPreferenceSelection::class.java)) {
                        result.putParcelable("marketingPreferenceSelection", this.marketingPreferenceSelection as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MarketingPreferenceSelection::class.java)) {
                        result.putSerializable("marketingPreferenceSelection", this.marketingPreferenceSelection as Serializable)
                    } else {
                        throw UnsupportedOperationException(MarketingPreferenceSelection::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                run {
                    if (Parcelable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putParcelable("ssoOrigin", this.ssoOrigin as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putSerializable("ssoOrigin", this.ssoOrigin as Serializable)
                    } else {
                        throw UnsupportedOperationException(SsoEventOrigin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Unlike the other two actions, the email here is non-null, so the "email" key always holds a
     * string.
     */
    private data class ActionAccountCreated(val `email`: String, val ssoOrigin: SsoEventOrigin) : NavDirections {
        override val actionId: Int
            get() = R.id.actionAccountCreated

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.`email`)
                run {
                    if (Parcelable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putParcelable("ssoOrigin", this.ssoOrigin as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(SsoEventOrigin::class.java)) {
                        result.putSerializable("ssoOrigin", this.ssoOrigin as Serializable)
                    } else {
                        throw UnsupportedOperationException(SsoEventOrigin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Because the companion is named, callers can write either
     * AuthNavDirections.actionLoginEmail(...) or AuthNavDirections.Factory.actionLoginEmail(...).
     */
    companion object Factory {
        /**
         * Parameters map one to one onto the ActionLoginEmail fields in the same order, and
         * nothing is validated here.
         */
        public fun actionLoginEmail(
                ssoOrigin: SsoEventOrigin,
                displayBackButton: Boolean,
                marketingPreferenceSelection: MarketingPreferenceSelection,
                `email`: String?
               ) : NavDirections = ActionLoginEmail(ssoOrigin, displayBackButton, marketingPreferenceSelection, email)
        /**
         * The argument order differs from actionLoginEmail, with the marketing preference before
         * the origin, so positional calls must follow this signature.
         */
        public fun actionRegisterEmail(
                marketingPreferenceSelection: MarketingPreferenceSelection,
                ssoOrigin: SsoEventOrigin,
                `email`: String?
                ) : NavDirections = ActionRegisterEmail(marketingPreferenceSelection, ssoOrigin, email)
        /**
         * Requires a non-null email, so a caller holding a nullable one must resolve it first.
         */
        public fun actionAccountCreated(
                `email`: String,
                ssoOrigin: SsoEventOrigin
        ) : NavDirections = ActionAccountCreated(email, ssoOrigin)
    }
}
