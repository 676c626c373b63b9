package podcast.episodes

import app.features.Audience
import model.EpisodeData
import model.PodcastHeader

/** What the episodes list shows; every state carries the brand's [audience] for the header. */
sealed interface PodcastEpisodesUiState {
    val audience: Audience

    data class Success(override val audience: Audience, val page: EpisodesPage) : PodcastEpisodesUiState
    data class Loading(override val audience: Audience) : PodcastEpisodesUiState
    data class Error(override val audience: Audience) : PodcastEpisodesUiState
}

/** A podcast's header (none for the latest episodes of all podcasts) and its episodes in order. */
data class EpisodesPage(val header: PodcastHeader?, val episodes: List<EpisodeData>)
