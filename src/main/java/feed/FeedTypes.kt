package feed

/** A placement the home feed shows after one of its sections. */
sealed class InFeedPlacementType {
    data object Notifications : InFeedPlacementType()
    data object Survey : InFeedPlacementType()
    data object Rating : InFeedPlacementType()
    data class Newsletter(val name: String = "") : InFeedPlacementType()
}

/** What a topic shows. */
sealed class TopicType {
    data object Articles : TopicType()
    data object Puzzles : TopicType()
    data class Podcast(val id: String?) : TopicType()
}
