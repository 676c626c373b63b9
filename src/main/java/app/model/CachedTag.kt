package app.model

/** A tag the app's topic config holds. */
data class CachedTag(val id: Long, val name: String)
