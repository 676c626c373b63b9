/*
 * Builds three eagerly started state flows for the episode screen: the episode looked up by the
 * navigation argument, whether the player is on that episode, and connectivity from a network
 * callback. All three start when the view model is created and stop with viewModelScope.
 * playEpisode hands the episode to the player, and the player's playing flow then drives the
 * playback status.
 */
package podcast.episode

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PodcastRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import flavor.FlavorConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import model.Episode
import network.NetworkChecker
import player.EpisodePlayer

/**
 * The episode that the destination's `episodeId` names (an error when there is none), whether the
 * player plays it, and whether the device is connected.
 */
@HiltViewModel
class PodcastEpisodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    podcastRepository: PodcastRepository,
    flavorConfig: FlavorConfig,
    networkChecker: NetworkChecker,
    @ApplicationContext context: Context,
    private val player: EpisodePlayer,
) : ViewModel() {
    /**
     * Null when the destination has no episodeId; the lookup then uses an empty id.
     */
    private val episodeId: String? = savedStateHandle["episodeId"]
    private val theme = flavorConfig.audience

    /**
     * A null episode and a thrown error both become Error; Loading stays until the repository's
     * first emission.
     */
    private val screenState = podcastRepository.getEpisode(episodeId.orEmpty())
        .map { episode -> episode?.let { PodcastEpisodeScreenState.Success(theme, it) } ?: PodcastEpisodeScreenState.Error(theme) }
        .catch<PodcastEpisodeScreenState> { emit(PodcastEpisodeScreenState.Error(theme)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PodcastEpisodeScreenState.Loading(theme))

    /**
     * PLAYING only when the player's current episode has this screen's id; nothing playing or
     * another episode gives PAUSED, so this flow never emits LOADING.
     */
    private val playbackStatus = player.playing
        .map { PlaybackStatus(if (it != null && it.id == episodeId) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlaybackStatus(PlaybackStatus.PAUSED))

    /** The connection as NetworkChecker gives it, then as the system's default network comes and goes. */
    private val connectivity = callbackFlow {
        // onAvailable sends true and onLost sends false for the default network; NetworkChecker's
        // answer at creation is the value until the first callback.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(true) }
            override fun onLost(network: Network) { trySend(false) }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Unregisters the callback when viewModelScope is cancelled, because Eagerly keeps this
        // flow collected for the view model's whole life.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, networkChecker.isConnected())

    fun screenStateFlow(): StateFlow<PodcastEpisodeScreenState> = screenState

    fun playbackStatusFlow(): StateFlow<PlaybackStatus> = playbackStatus

    fun connectivityFlow(): StateFlow<Boolean> = connectivity

    /**
     * Once the player reports this episode as playing, playbackStatus turns to PLAYING.
     */
    fun playEpisode(episode: Episode) = player.play(episode)
}
