/*
 * Hosts the episodes list in a themed ComposeView. A click opens the podcastEpisode destination
 * with the episode's id as its episodeId argument, the key PodcastEpisodeViewModel reads from its
 * SavedStateHandle.
 */
package podcast.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.palette.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import resources.R

/** The podcastFlow destination: a podcast's episodes ([PodcastEpisodesViewModel]); a click opens the episode. */
@AndroidEntryPoint(Fragment::class)
class PodcastEpisodesFragment : Hilt_PodcastEpisodesFragment() {
    /**
     * Fragment-scoped, so the page loaded when the view model is created is kept across
     * configuration changes.
     */
    private val viewModel: PodcastEpisodesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so a recreated view
            // composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    PodcastEpisodes(viewModel) { episodeId ->
                        findNavController().navigate(R.id.podcastEpisode, bundleOf("episodeId" to episodeId))
                    }
                }
            }
        }
}
