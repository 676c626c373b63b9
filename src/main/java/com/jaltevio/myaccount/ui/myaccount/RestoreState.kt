/*
 * Models the progress of a subscription restore: Idle before anything starts, Ongoing while it
 * runs, and RestoreComplete holding the outcome plus a string resource id for the message to show.
 * RestoreComplete writes its own equality, so two completions with the same result and message id
 * compare equal.
 */
package com.jaltevio.myaccount.ui.myaccount

import androidx.annotation.StringRes
import subscription.RestoreResult

sealed class RestoreState {
    data object Ongoing : RestoreState()

    class RestoreComplete(
        val result: RestoreResult,
        @StringRes val localizedMessage: Int,
    ) : RestoreState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RestoreComplete) return false
            if (result != other.result) return false
            if (localizedMessage != other.localizedMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            // An Int's hashCode is its own value, so a result hashing to h with message id m gives
            // 31 * h + m, wrapping on overflow.
            result1 = 31 * result1 + localizedMessage.hashCode()
            return result1
        }

        override fun toString(): String {
            return "RestoreComplete(" +
                "result=$result, " +
                "localizedMessage=$localizedMessage" +
                ")"
        }
    }

    data object Idle : RestoreState()
}
