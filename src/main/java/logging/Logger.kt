/*
 * Forwards errors and debug messages to Timber.
 */
package logging

import timber.log.Timber

object Logger {
    fun error(throwable: Throwable) = Timber.e(throwable)
    fun debug(message: String) = Timber.d(message)
}
