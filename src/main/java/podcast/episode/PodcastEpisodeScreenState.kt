package podcast.episode

import app.features.Audience
import model.Episode

/** What the episode screen shows; every state carries the brand's [theme] for the header. */
sealed interface PodcastEpisodeScreenState {
    val theme: Audience

    data class Success(override val theme: Audience, val episode: Episode) : PodcastEpisodeScreenState
    data class Loading(override val theme: Audience) : PodcastEpisodeScreenState
    data class Error(override val theme: Audience) : PodcastEpisodeScreenState
}

/** The player's [state] for the screen's episode: [PLAYING], [LOADING], or else paused. */
data class PlaybackStatus(val state: Int) {
    companion object {
        const val PAUSED = 0
        const val PLAYING = 1
        const val LOADING = 2
    }
}
