/*
 * Renders a comment history screen. It collects the view model's state in a lifecycle-aware way
 * and picks one of four views: a loading view, a failure view, an empty view, or a grouped list.
 * The list shows each group as a sticky header followed by its comment cards, with spacer items
 * between groups. Retry on the failure view and pull-to-refresh on the list both send the same
 * Retry action to the view model.
 */
package jm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dm.R
import app.designsystem.components.VerticalSpacer
import app.comments.ui.CommentsContentEmpty
import app.comments.ui.CommentsContentLoading
import app.comments.ui.CommentsContentLoadingFailure
import app.comments.ui.CommentsHistoryCard
import app.comments.ui.CommentsHistoryHeader
import app.comments.ui.commentsHistoryItemPadding
import app.palette.AppTheme
import om.CommentsViewModelAction

/**
 * Stateful content for Article Comments History, showing a [LazyColumn] of comments once loaded.
 * It observes the [ArticleCommentsViewModel] internally for state updates.
 * 
 * @param modifier Modifier for the content.
 * @param viewModel The [ArticleCommentsViewModel] providing the data and state.
 * @param onItemClick Callback for when a comment history header is clicked.
 * @param listState The [LazyListState] for the comments list.
 */
@Composable
fun ArticleCommentsHistoryContent(
    modifier: Modifier = Modifier,
    viewModel: ArticleCommentsViewModel = hiltViewModel(),
    onItemClick: (String) -> Unit = {},
    listState: LazyListState = rememberLazyListState()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    Column(modifier = modifier) {
        when {
            // Branch order matters: loading wins over error, and both win over empty. Both
            // full-screen views are skipped while refreshing, so with isLoading and isRefreshing
            // both true the list stays on screen and shows the pull indicator.
            state.isLoading && !state.isRefreshing -> CommentsContentLoading()
            state.isError && !state.isRefreshing -> CommentsContentLoadingFailure(
                { viewModel.onAction(CommentsViewModelAction.Retry) },
                R.string.error_loading_comments_history
            )
            // Emptiness is checked before the list even during a refresh, so an empty result
            // replaces the list.
            state.isEmpty -> CommentsContentEmpty()
            else -> CommentsHistoryList(
                state = state,
                onRetry = { viewModel.onAction(CommentsViewModelAction.Retry) },
                onItemClick = onItemClick,
                listState = listState
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CommentsHistoryList(
    state: CommentsHistoryState,
    onRetry: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
    listState: LazyListState = rememberLazyListState()
) {
    // The indicator follows isLoading rather than isRefreshing, so any load started while the list
    // is showing displays it.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = onRetry,
        modifier = Modifier
    ) {
        // These values are read here because the LazyColumn builder lambda is not a composable
        // context.
        val groupSpacing = AppTheme.dimens.spacingMedium
        val bottomSpacing = AppTheme.dimens.spacingLarge
        val itemPadding = commentsHistoryItemPadding()
        LazyColumn(state = listState) {
            for (entry in state.commentsByGroup.entries) {
                // Keys must be unique within the LazyColumn. The "article " prefix keeps header
                // keys apart from comment keys, but two groups sharing an id would still collide.
                stickyHeader(key = "article ${entry.key.id}") {
                    CommentsHistoryHeader(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Only groups with an id lead anywhere
                            if (entry.key.id.length > 0) {
                                onItemClick(entry.key.id)
                            }
                        },
                        title = entry.key.label
                    )
                }
                listItemVerticalSpace(groupSpacing)
                for (historyItem in entry.value) {
                    // Stable comment ids let animateItem track cards across updates. A comment id
                    // repeated anywhere in the list would break key uniqueness.
                    item(key = historyItem.id) {
                        CommentsHistoryCard(
                            modifier = Modifier.padding(itemPadding).animateItem(),
                            item = historyItem
                        )
                    }
                }
                listItemVerticalSpace(groupSpacing)
            }
            // Adds trailing space after the last group so the final card is not flush with the
            // bottom edge.
            listItemVerticalSpace(bottomSpacing)
        }
    }
}

/**
 * Each call adds one unkeyed spacer item, which the list tracks by position.
 */
private fun LazyListScope.listItemVerticalSpace(space: Dp) {
    item {
        VerticalSpacer(height = space)
    }
}
