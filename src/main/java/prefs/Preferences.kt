package prefs

/** The app's preferences at one moment, each value under its key. */
class Preferences(val values: Map<String, Any?>)
