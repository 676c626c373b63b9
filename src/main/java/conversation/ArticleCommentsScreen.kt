/*
 * Shows an article's comment conversation by combining two view models: a shared ThreadViewModel
 * that supplies settings, a deep-link thread id, a connection flag and one-shot events, and a
 * ConversationViewModel that supplies conversation state and open threads. ArticleCommentsScreen
 * collects both states, reports refresh and scroll status upward through action, turns shared
 * events into view-model calls or list scrolls, and sends user actions either to the caller or
 * back to the conversation view model. ConversationContent chooses a loading, failure, empty or
 * full-list layout from the state. One LazyListState is shared by the event handling and the
 * rendered list, so scrolls triggered by events move the visible list.
 */
package conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jaltevio.articlecomments.ui.ThreadViewModel
import model.Comment as CommentThread
import app.comments.ui.ArticleCommentsList
import components.CommentingDisabledNotice
import app.comments.ui.CommentsContentLoading
import app.comments.ui.CommentsContentLoadingFailure
import components.ConversationEmpty
import components.ConversationHeader
import components.ObserveAsEvents
import components.ThreadList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import model.ArticleCommentsAction
import model.ArticleCommentsFlowEvent
import model.CommentsSettings
import model.ConversationState
import resources.R
import screen.ArticleCommentsScreenAction
import app.comments.screen.LocalSnackbarHostState

@Composable
fun ArticleCommentsScreen(
    modifier: Modifier = Modifier,
    sharedViewModel: ThreadViewModel,
    viewModel: ConversationViewModel,
    onExpandThreadClick: (CommentThread) -> Unit,
    action: (ArticleCommentsScreenAction) -> Unit
) {
    val commentsState by sharedViewModel.state.collectAsStateWithLifecycle()
    val conversationState by viewModel.state.collectAsStateWithLifecycle()
    val threads by viewModel.threads.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = LocalSnackbarHostState.current
    val noConnectionText = stringResource(R.string.error_no_connection)

    // This runs in the composable body rather than in an effect, so Refresh is sent again on every
    // recomposition; isRefreshing is true only when commenting is enabled and there is either
    // content or no error, e.g. enabled, no content and an error gives false.
    action(
        ArticleCommentsScreenAction.Refresh(
            isRefreshing = conversationState.isCommentingEnabled &&
                (conversationState.hasContent || conversationState.error == null)
        )
    )

    // Keyed on Unit, so it runs once while the screen stays in composition; the deep link is
    // opened before collect, because collect suspends for the rest of the effect and code after it
    // would never run.
    LaunchedEffect(Unit) {
        val threadId = sharedViewModel.deepLinkThreadId
        if (threadId != null) {
            viewModel.openDeepLink(threadId = threadId)
        }

        // distinctUntilChanged emits only when crossing between the first item and any later one,
        // so scrolling from index 3 to 4 sends no Toggle.
        snapshotFlow { listState.firstVisibleItemIndex > 0 }
            .distinctUntilChanged()
            .collect { action(ArticleCommentsScreenAction.Toggle(it)) }
    }

    ObserveAsEvents(flow = sharedViewModel.events) { event ->
        when (event) {
            is ArticleCommentsFlowEvent.OpenThread -> {
                // A non-null commentId targets one comment inside the thread; otherwise the whole
                // thread is opened.
                if (event.commentId != null) {
                    viewModel.openComment(event.threadId, event.commentId)
                } else {
                    viewModel.openThread(event.threadId)
                }
            }

            is ArticleCommentsFlowEvent.ScrollToPosition -> coroutineScope.launch {
                // animateScrollToItem suspends, so it runs in the composition-bound scope instead
                // of the event callback itself.
                listState.animateScrollToItem(event.position)
            }

            ArticleCommentsFlowEvent.NoConnection -> coroutineScope.launch {
                snackbarHostState.showSnackbar(noConnectionText)
            }

            is ArticleCommentsFlowEvent.Expand -> coroutineScope.launch {
                val commentId = event.commentId
                // indexOfFirst gives -1 when no comment matches, and the index > 0 check also
                // skips the first comment, so neither case scrolls.
                val index = conversationState.comments.indexOfFirst { it.id == commentId }
                if (index > 0) {
                    val position = index + 1
                    // One extra row per five items, at most 50
                    val scrollIndex = if (commentsState.settings.showAds) {
                        // Example: index 9 gives position 10, and with ads 10 + 10/5 = 12; the
                        // added rows stop growing from position 250, where 250/5 reaches 50.
                        position + (position / 5).coerceAtMost(50)
                    } else {
                        position
                    }
                    // Jumps without animation, with offset 0 placing the item's top at the list's
                    // top.
                    listState.scrollToItem(scrollIndex, 0)
                }
            }
        }
    }

    Box(modifier = modifier) {
        // Actions of type External and ExpandThread leave the screen through the caller's
        // callbacks; every other action goes back to the conversation view model.
        ConversationContent(
            state = conversationState,
            settings = commentsState.settings,
            isLoadingMore = viewModel.isLoadingMore,
            onRetry = { viewModel.retry() },
            onLoadMore = { viewModel.loadMore() },
            onRefresh = { viewModel.refresh() },
            onAction = { conversationAction ->
                when (conversationAction) {
                    is ArticleCommentsAction.External ->
                        action(ArticleCommentsScreenAction.External(conversationAction.payload))

                    is ArticleCommentsAction.ExpandThread ->
                        onExpandThreadClick(conversationAction.thread)

                    else -> viewModel.onAction(conversationAction)
                }
            },
            listState = listState
        )

        // Drawn after the content inside the Box so it stacks above it; it reuses the Box's
        // modifier.
        ThreadList(
            modifier = modifier,
            threads = threads,
            onAction = { threadAction ->
                if (threadAction.requiresConnection && !sharedViewModel.isConnected) {
                    // Actions that need a connection are dropped with a snackbar while offline and
                    // never reach the view model.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(noConnectionText)
                    }
                } else {
                    viewModel.onAction(threadAction)
                }
            }
        )
    }
}

/**
 * Branch order matters: loading without content, then error without content, then empty, else the
 * list, so existing content stays visible when a later load fails or is still loading.
 */
@Composable
fun ConversationContent(
    modifier: Modifier = Modifier,
    state: ConversationState,
    settings: CommentsSettings = CommentsSettings(),
    isLoadingMore: Boolean,
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onAction: (ArticleCommentsAction) -> Unit = {},
    listState: LazyListState = rememberLazyListState()
) {
    Column(modifier = modifier) {
        if (state.isLoading && !state.hasContent) {
            ConversationHeader(
                modifier = Modifier.fillMaxWidth(),
                title = state.title,
                articleStyle = state.articleStyle
            )
            CommentsContentLoading()
        } else if (!state.hasContent && state.error != null) {
            ConversationHeader(
                modifier = Modifier.fillMaxWidth(),
                title = state.title,
                articleStyle = state.articleStyle
            )
            CommentsContentLoadingFailure(onRetry, R.string.error_loading_comments)
        } else if (state.isEmpty) {
            // The empty layout scrolls with its own ScrollState, not the shared listState, so
            // event-driven list scrolls do not affect it.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                ConversationHeader(
                    modifier = Modifier.fillMaxWidth(),
                    title = state.title,
                    articleStyle = state.articleStyle
                )
                if (!state.isCommentingEnabled) {
                    // The disabled notice appears only in the empty layout; the full list receives
                    // the state and handles it itself.
                    CommentingDisabledNotice(Modifier.fillMaxWidth())
                }
                ConversationEmpty(message = state.emptyMessage)
            }
        } else {
            // isLoadingMore is passed as isRefreshing, and onRefresh is wired to onDismiss.
            ArticleCommentsList(
                articleHeadline = state.title,
                articleStyle = state.articleStyle,
                conversationState = state,
                adsState = settings,
                listState = listState,
                isRefreshing = isLoadingMore,
                onItemClick = onAction,
                onRetry = onRetry,
                onDismiss = onRefresh,
                onLoadMore = onLoadMore
            )
        }
    }
}
