/*
 * Shows the loaded episode's details and ties the click callback to that state's episode, so the
 * play button needs no argument.
 */
package podcast.episode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import model.Episode

@Composable
internal fun EpisodeDetailsItemContent(
    state: PodcastEpisodeScreenState.Success,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit
) {
    Column {
        // A new lambda is made only when the callback or the state changes.
        val onPlay = remember(onEpisodeClicked, state) { { onEpisodeClicked(state.episode) } }
        episodeDetails(Modifier.fillMaxWidth(), state.episode, playbackStatus, onPlay)
    }
}
