/*
 * Hosts a comment thread in a ComposeView. CommentsViewModel is scoped to this fragment and holds
 * the thread, while the injected ThreadViewModel is shared with other screens, and its sign-in
 * requests become Sso banner events. Expanding a reply navigates to the same commentThread
 * destination with the current articleId and the reply's id, so each thread level is a separate
 * back-stack entry.
 */
package app.comments.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.comments.screen.CommentsScreenHost
import app.comments.screen.ThreadScreenAction
import com.jaltevio.articlecomments.ui.ThreadViewModel
import com.jaltevio.myaccount.ui.myaccount.BaseFragment
import com.jaltevio.myaccount.ui.myaccount.SystemMessageBannerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import model.Comment
import resources.R

/** The commentThread destination: a comment's replies ([ArticleCommentsThreadScreen]); a reply's own thread opens the same way. */
@AndroidEntryPoint(BaseFragment::class)
class ArticleCommentsThreadFragment : Hilt_ArticleCommentsThreadFragment(0) {
    /**
     * Scoped to this fragment, so its SavedStateHandle carries this fragment's articleId and
     * commentId arguments, which CommentsViewModel requires.
     */
    private val viewModel: CommentsViewModel by viewModels()
    @Inject lateinit var sharedViewModel: ThreadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onCreateView, so there is one collector per fragment
        // instance, not one per recreated view.
        collectWithLifecycle(sharedViewModel.signInRequests, this, Lifecycle.State.RESUMED) { navigateEvent(SystemMessageBannerEvent.Sso(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view, so it is rebuilt in the next
            // onCreateView after a return from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CommentsScreenHost {
                    // Both the direct expand click and an ExpandThread action lead to openThread.
                    // Any other ThreadScreenAction is ignored here.
                    ArticleCommentsThreadScreen(
                        sharedViewModel = sharedViewModel,
                        viewModel = viewModel,
                        onExpandThreadClick = ::openThread,
                        action = { if (it is ThreadScreenAction.ExpandThread) openThread(it.thread) },
                    )
                }
            }
        }

    /**
     * articleId is passed on unchanged from this fragment's arguments. requireArguments throws if
     * the fragment has none.
     */
    private fun openThread(thread: Comment) = findNavController().navigate(
        R.id.commentThread,
        bundleOf("articleId" to requireArguments().getString("articleId"), "commentId" to thread.id),
    )
}
