/*
 * Loads one episodes page when the view model is created and exposes it as a state flow that
 * starts at Loading and ends at Success or Error.
 */
package podcast.episodes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PodcastRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import flavor.FlavorConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import model.PodcastHeader

/**
 * The episodes of the podcast that the destination's `podcastId` names (the deep link's or the home
 * feed carousel's); with none, the latest episodes of every podcast.
 */
@HiltViewModel
class PodcastEpisodesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    podcastRepository: PodcastRepository,
    flavorConfig: FlavorConfig,
) : ViewModel() {
    /**
     * Null when the destination passes no podcastId; the page then has no header and lists the
     * latest episodes of every podcast.
     */
    private val podcastId: String? = savedStateHandle["podcastId"]
    private val audience = flavorConfig.audience

    val uiState: StateFlow<PodcastEpisodesUiState> = flow {
        // Only the show's first emission is taken, for the header; with no podcastId, no show is
        // fetched.
        val show = podcastId?.let { podcastRepository.getShow(it).first() }
        val episodes = if (podcastId == null) podcastRepository.getLatestEpisodes() else podcastRepository.getEpisodes(podcastId)
        val header = show?.let { PodcastHeader(it.title, it.subtitle) }
        emit(PodcastEpisodesUiState.Success(audience, EpisodesPage(header, episodes)))
    }.catch<PodcastEpisodesUiState> {
        emit(PodcastEpisodesUiState.Error(audience))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PodcastEpisodesUiState.Loading(audience))
}
