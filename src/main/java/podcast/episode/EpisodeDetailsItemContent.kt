package podcast.episode

import androidx.compose.foundation.layout.z_2
import b0.i_2
import e1.a5_2
import e1.m_2
import e1.w_2
import model.Episode
import r1.e_2
import r1.k_2

/**
 * Box content for the Success item: a column holding episodeDetails for the state's episode.
 */
internal class EpisodeDetailsItemContent(
    private val state: PodcastEpisodeScreenState.Success,
    private val playbackStatus: PlaybackStatus,
    private val onEpisodeClicked: (Episode) -> Unit
) : Function3<b0.h_2, m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: b0.h_2, composer: m_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(-1554193522, changed, -1, "com.example.podcast.ui.compose.episode.addEpisodeDetailsListItem.<anonymous>.<anonymous> (PodcastEpisodeScreen.kt:190)")
            }
            val successState = state
            val status = playbackStatus
            val clickHandler = onEpisodeClicked
            val modifierCompanion = r1.m_2.a_5
            val columnPolicy = i_2.a(b0.f_2.a.i(), e_2.a.k(), composer, 0)
            val compositeKeyHash = java.lang.Long.hashCode(e1.h_2.b(composer, 0))
            val localMap = composer.f()
            val materialized = k_2.e(composer, modifierCompanion)
            val nodeCompanion = p2.g_2.D
            val factory = nodeCompanion.a()
            if (composer.A() == null) {
                e1.h_2.d()
            }
            composer.l()
            if (composer.y()) {
                composer.R(factory)
            } else {
                composer.h()
            }
            val updater = a5_2.a(composer)
            a5_2.b(updater, columnPolicy, nodeCompanion.c())
            a5_2.b(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.y() || updater.M() != compositeKeyHash) {
                updater.E(compositeKeyHash)
                updater.c(compositeKeyHash, setCompositeKeyHash)
            }
            a5_2.b(updater, materialized, nodeCompanion.d())
            val fillWidth = z_2.h(modifierCompanion, 0.0f, 1, null)
            val episode = successState.episode()
            composer.t(-659471633)
            // onPlay is rebuilt when the click handler or the state changes. It always plays the
            // episode of the state it captured.
            val invalid = composer.s(clickHandler) or composer.s(successState)
            var remembered = composer.M()
            if (invalid || remembered === m_2.a.a()) {
                remembered = { playSelectedEpisode(clickHandler, successState) }
                composer.E(remembered)
            }
            val onPlay = remembered as () -> Unit
            composer.q()
            // changed = 6 marks the modifier slot as fixed. The other slots are zero, so
            // episodeDetails compares episode, status and onPlay itself.
            episodeDetails(fillWidth, episode, status, onPlay, composer, 6, 0)
            // Closes the column opened by composer.l().
            composer.j()
            if (w_2.P()) {
                w_2.X()
            }
        }
    }
}

private fun playSelectedEpisode(onEpisodeClicked: (Episode) -> Unit, state: PodcastEpisodeScreenState.Success) {
    onEpisodeClicked(state.episode())
}
