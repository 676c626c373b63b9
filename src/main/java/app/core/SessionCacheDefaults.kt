/*
 * Holds the session cache lifetime: 30 minutes, which is 1,800,000 milliseconds.
 */
package app.core

import kotlin.time.Duration.Companion.minutes

object SessionCacheDefaults {
    val duration = 30.minutes.inWholeMilliseconds
}
