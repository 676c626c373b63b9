/*
 * A Hilt fragment that hosts the Compose comments screen. It pairs a fragment-scoped
 * ConversationViewModel with an injected ThreadViewModel that it passes into the screen. The
 * link's thread id is handed over in onCreate, and sign-in requests from the shared model become
 * SSO banner navigation. Expanding a thread sends an Expand event, then navigates to the
 * commentThread destination with the article and comment ids.
 */
package conversation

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
import com.jaltevio.articlecomments.ui.ThreadViewModel
import com.jaltevio.myaccount.ui.myaccount.BaseFragment
import com.jaltevio.myaccount.ui.myaccount.SystemMessageBannerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import model.ArticleCommentsFlowEvent
import resources.R

/**
 * The comments destination: an article's comments ([ArticleCommentsScreen]); a thread opens the commentThread
 * destination, and the list is back at its comment on return. A signed-out user's action opens sign-in.
 */
@AndroidEntryPoint(BaseFragment::class)
class ArticleCommentsFragment : Hilt_ArticleCommentsFragment(0) {
    /**
     * viewModels() scopes this model to the fragment, and Hilt fills its SavedStateHandle from the
     * fragment's arguments.
     */
    private val viewModel: ConversationViewModel by viewModels()
    /**
     * Injected rather than created here, and passed to the screen and read for the link's thread
     * id and sign-in requests.
     */
    @Inject lateinit var sharedViewModel: ThreadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is null when the fragment was opened without a threadId argument.
        sharedViewModel.deepLinkThreadId = arguments?.getString("threadId")
        // Sign-in requests are collected only while the fragment is resumed, and each one
        // navigates to an SSO banner event.
        collectWithLifecycle(sharedViewModel.signInRequests, this, Lifecycle.State.RESUMED) { navigateEvent(SystemMessageBannerEvent.Sso(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CommentsScreenHost {
                    // action is a no-op here, so only onExpandThreadClick leads anywhere from this
                    // host.
                    ArticleCommentsScreen(
                        sharedViewModel = sharedViewModel,
                        viewModel = viewModel,
                        onExpandThreadClick = { thread ->
                            sharedViewModel.send(ArticleCommentsFlowEvent.Expand(thread.id))
                            findNavController().navigate(
                                R.id.commentThread,
                                bundleOf("articleId" to requireArguments().getString("articleId"), "commentId" to thread.id),
                            )
                        },
                        action = {},
                    )
                }
            }
        }
}
