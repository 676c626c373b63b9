package app.podcast

/** A podcast show and its episodes, as the news server lists them. */
data class PodcastShow(
    val id: String,
    val title: String,
    val subtitle: String?,
    val episodes: List<Episode>,
) {
    /**
     * One episode; [publishedDate] as the server gives it; behind sign-in or a subscription as the flags say;
     * [headerInfo] is its show's title, which its screen's header shows.
     */
    data class Episode(
        val id: String,
        val title: String,
        val description: String,
        val subtitle: String,
        val duration: String,
        val isExplicit: Boolean,
        val publishedDate: String,
        val requiresLogin: Boolean = false,
        val requiresSubscription: Boolean = false,
        val imageUrl: String? = null,
        val headerInfo: String = "",
    )
}
