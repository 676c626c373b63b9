/*
 * Renders an article's comment thread in Compose. ArticleCommentsThreadScreen collects thread
 * state and a comment list from CommentsViewModel, reacts to events from the shared
 * ThreadViewModel, and routes user actions either to its own callbacks or to viewModel.dispatch.
 * ConversationThreadContent picks a loading, failure or list view from the state, and
 * ArticleCommentsThreadList lays out an optional header, the comments and a footer in a
 * LazyColumn. One LazyListState is created in the screen and passed down, so scroll reporting and
 * ScrollToItem events act on the list the user sees.
 */
package app.comments.thread

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.comments.R
import model.Comment
import app.comments.screen.LocalSnackbarHostState
import app.comments.screen.ThreadScreenAction
import model.ArticleCommentsAction
import app.comments.state.CommentEvent
import app.comments.state.ThreadState
import components.ObserveAsEvents
import app.comments.ui.CommentsContentLoading
import app.comments.ui.CommentsContentLoadingFailure
import components.ThreadList
import app.comments.ui.threadItem
import app.comments.ui.threadListFooter
import app.comments.ui.threadListHeader
import app.layout.rememberPaddingValues
import app.palette.AppTheme
import com.jaltevio.articlecomments.ui.ThreadViewModel
import com.jaltevio.domain.model.ArticleStyle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun ArticleCommentsThreadList(
    showExpandThreadButton: Boolean,
    thread: SnapshotStateList<Comment>,
    commentAction: (ArticleCommentsAction) -> Unit,
    articleStyle: ArticleStyle = ArticleStyle.None,
    listState: LazyListState = rememberLazyListState()
) {
    // Both values are read once per composition, outside the lazy scope, and handed to every
    // thread item.
    val contentPadding = rememberPaddingValues(4.dp)
    val backgroundColor = AppTheme.colors.background.primary

    LazyColumn(state = listState) {
        // The header appears only when expand buttons are hidden; through
        // ConversationThreadContent this means non-root threads get a header and root threads do
        // not.
        if (!showExpandThreadButton) {
            item {
                threadListHeader()
            }
        }

        // Items follow the order of thread, each comment adding its entries through threadItem
        // before the single footer.
        for (comment in thread) {
            threadItem(
                modifier = Modifier.fillMaxWidth(),
                threadItem = comment,
                articleStyle = articleStyle,
                showExpandThreadButton = showExpandThreadButton,
                onAction = commentAction,
                contentPadding = contentPadding,
                backgroundColor = backgroundColor
            )
        }

        item {
            threadListFooter()
        }
    }
}

@Composable
fun ArticleCommentsThreadScreen(
    modifier: Modifier = Modifier,
    sharedViewModel: ThreadViewModel,
    viewModel: CommentsViewModel,
    onExpandThreadClick: (Comment) -> Unit,
    action: (ThreadScreenAction) -> Unit
) {
    val threadState by viewModel.state().collectAsStateWithLifecycle()
    val comments by viewModel.comments().collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val snackbarHostState = LocalSnackbarHostState.current
    val noConnectionMessage = stringResource(R.string.error_no_connection)

    // This runs on every recomposition, not once: HasComments is true only for a root thread with
    // at least one comment, so a root thread with zero comments reports false.
    action(
        ThreadScreenAction.HasComments(threadState.isRootThread && threadState.comments.isNotEmpty())
    )

    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collector once for the composition's lifetime; with
        // distinctUntilChanged, scrolling from index 0 to 3 to 5 reports true once, and returning
        // to 0 reports false once.
        snapshotFlow { listState.firstVisibleItemIndex > 0 }
            .distinctUntilChanged()
            .collect { isScrolled ->
                action(ThreadScreenAction.ScrollChanged(isScrolled))
            }
    }

    fun handleEvent(event: CommentEvent) {
        // Branch order matters: the targeted Navigate must be tested first, so the next branch
        // catches only a Navigate whose target is null; events matching no branch are ignored.
        when {
            event is CommentEvent.Navigate && event.target != null -> {
                viewModel.openComment(event.id, event.target)
            }

            event is CommentEvent.Navigate -> {
                viewModel.openComment(event.id)
            }

            event is CommentEvent.ScrollToItem -> {
                // scrollToItem suspends, so it runs in the composition-bound scope rather than
                // inside the event callback.
                coroutineScope.launch {
                    listState.scrollToItem(event.index)
                }
            }

            event == CommentEvent.ShowError -> {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(noConnectionMessage)
                }
            }
        }
    }

    ObserveAsEvents(
        flow = sharedViewModel.events(),
        onEvent = ::handleEvent
    )

    // ExpandThread goes to the screen's action callback, OpenThread to onExpandThreadClick, and
    // every other action to the view model.
    fun handleAction(commentAction: ArticleCommentsAction) {
        when (commentAction) {
            is ArticleCommentsAction.ExpandThread -> {
                action(ThreadScreenAction.ExpandThread(commentAction.thread))
            }

            is ArticleCommentsAction.OpenThread -> {
                onExpandThreadClick(commentAction.thread)
            }

            else -> {
                viewModel.dispatch(commentAction)
            }
        }
    }

    Box(modifier = modifier) {
        ConversationThreadContent(
            state = threadState,
            commentAction = ::handleAction,
            lazyListState = listState
        )

        fun handleSignInAction(commentAction: ArticleCommentsAction) {
            // An action needing sign-in from a signed-out user is not dispatched; the user only
            // sees the snackbar.
            if (commentAction.requiresSignIn && !sharedViewModel.isUserSignedIn) {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(noConnectionMessage)
                }
            } else {
                viewModel.dispatch(commentAction)
            }
        }

        // Box stacks children in order, so this list, fed by viewModel.comments() rather than
        // threadState.comments, is drawn above the thread content.
        ThreadList(
            modifier = modifier,
            threads = comments,
            onAction = ::handleSignInAction
        )
    }
}

@Composable
fun ConversationThreadContent(
    modifier: Modifier = Modifier,
    state: ThreadState,
    commentAction: (ArticleCommentsAction) -> Unit,
    lazyListState: LazyListState
) {
    Column(modifier = modifier) {
        // Loading is checked first, so an empty list during loading shows the spinner; only an
        // empty list after loading shows the failure view.
        when {
            state.isLoading -> CommentsContentLoading()

            state.comments.isEmpty() -> CommentsContentLoadingFailure(
                onRefreshClick = {},
                retryMessage = R.string.error_loading_comments_thread
            )

            else -> {
                // Root threads get expand buttons and no header, following the header rule in
                // ArticleCommentsThreadList.
                ArticleCommentsThreadList(
                    showExpandThreadButton = state.isRootThread,
                    thread = state.comments,
                    commentAction = commentAction,
                    articleStyle = state.style,
                    listState = lazyListState
                )
            }
        }
    }
}
