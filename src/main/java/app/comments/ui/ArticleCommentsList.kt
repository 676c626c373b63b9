/*
 * Renders an article's comment thread as a pull-to-refresh lazy column containing a header, a
 * sticky divider, the comments, interleaved adverts and a pagination footer. Comments are added in
 * order from ConversationState. After every fifth comment an advert item is inserted with a stable
 * key taken from a remembered list of random UUIDs. A pull to refresh calls onRetry. The footer
 * shows a loading indicator or a load-more button while more pages exist, and a navigation-bar
 * spacer once none remain.
 */
package app.comments.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jaltevio.domain.model.ArticleStyle
import app.palette.AppTheme
import java.util.ArrayList
import java.util.UUID
import components.ConversationHeader
import model.CommentsSettings
import model.ArticleCommentsAction
import model.ConversationState

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ArticleCommentsList(
    articleHeadline: String,
    articleStyle: ArticleStyle,
    conversationState: ConversationState,
    adsState: CommentsSettings,
    listState: LazyListState = rememberLazyListState(),
    isRefreshing: Boolean,
    onItemClick: (ArticleCommentsAction) -> Unit = { },
    onRetry: () -> Unit = { },
    onDismiss: () -> Unit = { },
    onLoadMore: () -> Unit = { },
) {
    // The refresh indicator follows conversationState.isRefreshing rather than the isRefreshing
    // parameter.
    PullToRefreshBox(
        isRefreshing = conversationState.isRefreshing,
        onRefresh = onRetry,
        modifier = Modifier,
    ) {
        val contentPadding = commentsContentPadding()
        val backgroundColor = AppTheme.colors.background.primary
        // Keys of the ad slots, kept while the comment count and the ads setting stay the same
        val adSlotKeys = remember(conversationState.comments.size, adsState.showAds) {
            // Seeds only the first slot key; later keys are appended lazily below as each ad
            // position is reached. With no comments the list starts empty.
            ArrayList<String>().apply {
                if (adsState.showAds && conversationState.comments.isNotEmpty()) {
                    add(UUID.randomUUID().toString())
                }
            }
        }

        LazyColumn(state = listState) {
            item {
                ConversationHeader(
                    modifier = Modifier.fillMaxSize(),
                    articleStyle = articleStyle,
                    title = articleHeadline
                )
            }

            // The divider stays pinned at the top while scrolling and is shown only once loading
            // has finished.
            if (conversationState.isLoading.not()) {
                stickyHeader {
                    HorizontalDivider()
                }
            }

            // Each comment becomes its own animated item, and its metadata flag follows the
            // loading state.
            conversationState.comments.forEachIndexed { index, comment ->
                animatedArticleCommentItem(
                    Modifier.fillMaxWidth(),
                    comment,
                    articleStyle = conversationState.articleStyle,
                    showMetaData = conversationState.isLoading,
                    onItemClick = onItemClick,
                    contentPadding = contentPadding,
                    backgroundColor = backgroundColor,
                )

                // An ad follows every fifth comment, up to 50 ads
                if (adsState.showAds && (index + 1) % 5 == 0) {
                    // Zero-based ad slot: index 4 gives 0, index 9 gives 1 and index 249 gives 49.
                    val adCount = index / 5
                    // Index 254 gives 50, so comments after the 250th get no further ads.
                    if (adCount < 50) {
                        // Reuses the key stored for this slot, otherwise appends a fresh UUID.
                        // Slots are reached in increasing order, so an appended key lands at
                        // position adCount and is found again on recomposition while the
                        // remembered list lives.
                        val slotKey = adSlotKeys.getOrElse(adCount) {
                            UUID.randomUUID().toString().also { slotKey ->
                                adSlotKeys.add(slotKey)
                            }
                        }
                        addAdvertListItem(
                            conversationState.articleStyle,
                            conversationState.theme,
                            contentPadding,
                            slotKey,
                            adsState,
                            adCount,
                            onLoadMore,
                            isRefreshing
                        )
                    }
                }
            }
            // With fewer than five comments an ad is still displayed at the end of the list
            if (adsState.showAds && conversationState.comments.size < 5) {
                // Uses slot 0 and its key. With zero comments the remembered list is empty, so a
                // new key is generated here.
                addAdvertListItem(
                    conversationState.articleStyle,
                    conversationState.theme,
                    contentPadding,
                    adSlotKeys.getOrElse(0) {
                        UUID.randomUUID().toString().also { slotKey ->
                            adSlotKeys.add(slotKey)
                        }
                    },
                    adsState,
                    0,
                    onLoadMore,
                    isRefreshing
                )
            }

            // Adds exactly one footer item: the loader, the load-more button or the spacer.
            if (conversationState.hasNextPage) {
                item {
                    when {
                        conversationState.isLoadingMore -> {
                            LoadingMoreIndicator()
                        }

                        else -> {
                            LoadMoreButton(
                                onLoadMore = onLoadMore,
                            )
                        }
                    }
                }
            } else {
                item {
                    // Keeps the last item clear of the navigation bar.
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        }
    }
}
