/*
 * Holds the article cache lifetime: 15 minutes, which is 900,000 milliseconds.
 */
package app.repository

import kotlin.time.Duration.Companion.minutes

object ArticleCacheDefaults {
    val CACHE_DURATION = 15.minutes.inWholeMilliseconds
}
