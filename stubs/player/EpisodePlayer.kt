// Stands in for the device's audio player, which the app doesn't hold: it keeps the episode it is asked to play and
// reports it as playing. It makes no sound.
package player

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import model.Episode

@Singleton
class EpisodePlayer @Inject constructor() {
    /** The episode playing; none until one is played. */
    val playing = MutableStateFlow<Episode?>(null)

    fun play(episode: Episode) {
        playing.value = episode
    }
}
