/*
 * Hosts the comment history screen in a ComposeView under the app theme. It turns a click on an
 * article's header into navigation to that article's comments, passing its id and title as
 * arguments.
 */
package jm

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

/** The myComments destination: the signed-in user's comments by article; an article's header opens its comments. */
@AndroidEntryPoint(Fragment::class)
class CommentsHistoryFragment : Hilt_CommentsHistoryFragment() {
    /**
     * Scoped to this fragment, so the history loaded in the view model's init survives
     * configuration changes.
     */
    private val viewModel: ArticleCommentsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The clicked id must be among the current state's group keys; that group's
                    // label (the title, or the id while the title is unknown) becomes
                    // articleTitle.
                    ArticleCommentsHistoryContent(viewModel = viewModel, onItemClick = { articleId ->
                        val title = viewModel.state.value.commentsByGroup.keys.first { it.id == articleId }.label
                        findNavController().navigate(R.id.comments, bundleOf("articleId" to articleId, "articleTitle" to title))
                    })
                }
            }
        }
}
