/*
 * Shows the podcast episode screen in a ComposeView inside CommentsScreenHost.
 */
package podcast.episode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.comments.screen.CommentsScreenHost
import dagger.hilt.android.AndroidEntryPoint

/** The podcastEpisode destination: the episode that `episodeId` names ([podcastEpisodeScreen]), its messages in a snackbar. */
@AndroidEntryPoint(Fragment::class)
class PodcastEpisodeFragment : Hilt_PodcastEpisodeFragment() {
    /**
     * A new ComposeView is built each time the fragment's view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition ends with the fragment's view lifecycle rather than the fragment's
            // own, so it does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CommentsScreenHost { podcastEpisodeScreen() } }
        }
}
