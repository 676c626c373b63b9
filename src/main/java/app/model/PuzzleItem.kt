package app.model

/** A puzzle of the puzzle topic, behind the login and subscription gates it names. */
data class PuzzleItem(
    val id: String,
    val title: String,
    val url: String,
    val requiresLogin: Boolean,
    val requiresSubscription: Boolean,
)
