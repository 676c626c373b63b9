package config

/** A way of showing comments, kept by AppPreferences as the display type chosen. */
@JvmInline
value class CommentsViewModel(val name: String)
