package config

/** A display type, kept by AppPreferences as the one chosen. */
@JvmInline
value class DisplayType(val name: String)
