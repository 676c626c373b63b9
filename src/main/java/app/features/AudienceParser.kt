/*
 * Maps a string to its Audience by exact match.
 */
package app.features

/**
 * Any other string, including a case variant such as "National", yields REGIONAL instead of
 * failing.
 */
fun String.toAudience(): Audience = when (this) {
    Audience.REGIONAL.value -> Audience.REGIONAL
    Audience.NATIONAL.value -> Audience.NATIONAL
    Audience.FOOTBALL.value -> Audience.FOOTBALL
    else -> Audience.REGIONAL // fallback
}
