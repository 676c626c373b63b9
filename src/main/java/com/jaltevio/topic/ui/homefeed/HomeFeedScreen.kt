/*
 * Draws the home feed from the store state with Compose: a title bar, then a pull-to-refresh
 * column holding an error with retry, a spinner before the first teasers and one row per teaser.
 * Teaser picks a layout from the teaser's type and turns each tap into a HomeFeedAction through
 * send; nothing here changes state itself. Saved article ids come from a separate flow and are
 * merged into each article's click, so save buttons reflect them without a new store state.
 * Placement draws the shared dismissible card for the survey, rating and newsletter placements.
 */
package com.jaltevio.topic.ui.homefeed

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.features.Audience
import app.palette.AppTheme
import com.jaltevio.teaser.model.NotificationsPromptAction
import com.jaltevio.teaser.model.TeaserArticleClick
import com.jaltevio.teaser.model.TeaserItem
import feed.InFeedPlacementType
import kotlinx.coroutines.flow.StateFlow
import resources.R
import ui.podcasts.HomeFeedPodcastCard

/** The feed as the plainest list: each teaser a row, a carousel's cards side by side, scrolled sideways. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeFeedScreen(
    state: HomeFeedStore.State,
    savedIds: StateFlow<Set<String>>,
    scroll: ScrollState,
    send: (HomeFeedAction) -> Unit,
    openMyAccount: () -> Unit,
    openMyNotifications: () -> Unit,
) = AppTheme {
    // Collecting here recomposes the feed whenever the saved ids change.
    val saved by savedIds.collectAsState()
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.primary)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TextButton(onClick = openMyAccount) { Text(stringResource(R.string.my_account)) }
        }
        // The pull indicator shows only while loading over teasers already shown; the first load
        // uses the spinner below instead.
        PullToRefreshBox(
            isRefreshing = state.isLoading && state.teasers != null,
            onRefresh = { send(HomeFeedAction.Refresh) },
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(scroll)) {
                // The error is drawn above any teasers still present, so a failed refresh keeps
                // the old rows visible below it.
                state.error?.let { error ->
                    Text(stringResource(R.string.home_feed_error, error.message ?: error.toString()), Modifier.padding(16.dp))
                    TextButton(onClick = { send(HomeFeedAction.Retry) }, Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.retry))
                    }
                }
                // A null teasers list means nothing has loaded yet; an empty list draws neither
                // rows nor the spinner.
                if (state.teasers == null && state.error == null) {
                    CircularProgressIndicator(Modifier.padding(16.dp))
                }
                // Only article teasers count toward articlePosition. In [TopicHeader, Article a,
                // Divider, Article b], b is row 3 but article 1. indexOf compares by equality, so
                // equal Article teasers share the first one's position, and every other teaser
                // gets -1.
                val articles = state.teasers.orEmpty().filterIsInstance<TeaserItem.Article>()
                state.teasers.orEmpty().forEachIndexed { index, teaser ->
                    Teaser(teaser, index, articles.indexOf(teaser), saved, send, openMyNotifications)
                }
            }
        }
    }
}

/**
 * Draws one row. position is the index in the full list and goes into TopicClicked;
 * articlePosition is the index among articles only and goes into TeaserArticleClick.
 */
@Composable
private fun Teaser(
    teaser: TeaserItem,
    position: Int,
    articlePosition: Int,
    saved: Set<String>,
    send: (HomeFeedAction) -> Unit,
    openMyNotifications: () -> Unit,
) {
    // Shared row spacing; the carousels use their own modifiers instead.
    val row = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    when (teaser) {
        is TeaserItem.TopicHeader -> if (teaser.shouldDisplayHeader) {
            // A header with shouldDisplayHeader false draws nothing, but it still takes a position
            // in the list.
            Row(row.clickable { send(HomeFeedAction.TopicClicked(teaser.topicKey, teaser.sectionName, position)) }) {
                Text(teaser.sectionName, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                if (teaser.isFollowed) Text(stringResource(R.string.following))
            }
        }
        is TeaserItem.Article -> {
            // The saved flag is taken from the collected ids, not from the article itself, so both
            // the Save/Saved label and the click sent with Select follow the current saved set.
            val click = TeaserArticleClick(teaser.article.copy(isSaved = teaser.article.id in saved), articlePosition)
            Column(row) {
                Text(teaser.article.title, Modifier.clickable { send(HomeFeedAction.ArticleClicked(click)) })
                // The primary tag is preferred over the first tag; with neither, no tag is drawn.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    (teaser.article.primaryTag ?: teaser.article.tags.firstOrNull())?.let { tag ->
                        Text(tag.name, Modifier.clickable { send(HomeFeedAction.TeaserClicked(click)) }, color = AppTheme.colors.primary.base)
                    }
                    if (teaser.isLocked) Text(stringResource(R.string.premium_label))
                    // The count shows only when commentsStatus is non-empty, whatever the count
                    // is.
                    if (teaser.article.commentsStatus.isNotEmpty()) {
                        Text(
                            stringResource(R.string.comments_count, teaser.article.commentsCount),
                            Modifier.clickable { send(HomeFeedAction.Comment(click)) },
                        )
                    }
                    TextButton(onClick = { send(HomeFeedAction.Select(click)) }) {
                        Text(stringResource(if (click.article.isSaved) R.string.saved else R.string.save))
                    }
                }
            }
        }
        // The Divider that follows each article teaser draws a full-width line.
        TeaserItem.Divider -> HorizontalDivider()
        is TeaserItem.SeeMore -> Text(
            stringResource(R.string.see_more, teaser.name),
            row.clickable { send(HomeFeedAction.TopicClicked(teaser.key, teaser.name, position)) },
            color = Color(teaser.color),
        )
        is TeaserItem.PuzzleCarousel -> Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
            // take(max) caps the cards: with 10 puzzles and max 4, the first 4 are drawn, and a
            // max above the size draws them all.
            teaser.puzzles.take(teaser.max).forEach { puzzle ->
                Card(Modifier.padding(8.dp).clickable { send(HomeFeedAction.PuzzleClicked(puzzle)) }) {
                    Text(puzzle.title, Modifier.padding(16.dp))
                    if (puzzle.requiresSubscription) Text(stringResource(R.string.premium_label), Modifier.padding(horizontal = 16.dp))
                }
            }
        }
        is TeaserItem.PodcastCarousel -> Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), Arrangement.spacedBy(8.dp)) {
            // Read once for the row and passed to every card.
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            teaser.episodes.take(teaser.max).forEach { episode ->
                HomeFeedPodcastCard(
                    title = episode.title,
                    description = episode.description,
                    duration = episode.duration,
                    timeAgo = episode.timeAgo,
                    isLocked = episode.requiresSubscription,
                    onClick = { send(HomeFeedAction.EpisodeClicked(episode)) },
                    isLandscape = isLandscape,
                    theme = Audience.REGIONAL,
                )
            }
        }
        TeaserItem.NotificationsPlacement -> Card(row) {
            // Keyed on Unit, so NotificationsPromptShown is sent once each time the card enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) { send(HomeFeedAction.NotificationsPromptShown) }
            Text(stringResource(R.string.notifications_prompt), Modifier.padding(16.dp))
            Row {
                // Accepted is sent before my notifications opens, so the store gets the answer
                // first.
                TextButton(onClick = {
                    send(HomeFeedAction.Reload(NotificationsPromptAction.Accepted))
                    openMyNotifications()
                }) { Text(stringResource(R.string.notifications_prompt_accept)) }
                TextButton(onClick = { send(HomeFeedAction.Reload(NotificationsPromptAction.Declined)) }) {
                    Text(stringResource(R.string.notifications_prompt_decline))
                }
                // Close sends Cancel, not the Dismiss that the other placements send.
                TextButton(onClick = { send(HomeFeedAction.Cancel) }) { Text(stringResource(R.string.close)) }
            }
        }
        TeaserItem.SurveyPlacement -> Placement(R.string.survey_placement) { send(HomeFeedAction.Dismiss(InFeedPlacementType.Survey)) }
        TeaserItem.RatingPlacement -> Placement(R.string.rating_placement) { send(HomeFeedAction.Dismiss(InFeedPlacementType.Rating)) }
        // Newsletter is built anew on each tap, unlike the Survey and Rating objects.
        TeaserItem.NewsletterPlacement -> Placement(R.string.newsletter_placement) { send(HomeFeedAction.Dismiss(InFeedPlacementType.Newsletter())) }
        is TeaserItem.Advert, is TeaserItem.LoadedAdvert -> Box(row.background(AppTheme.colors.neutral.disabled).padding(16.dp)) {
            Column {
                Text(stringResource(R.string.advertisement), fontWeight = FontWeight.Bold)
                // The whole teaser is sent with AdClicked, whether it is an Advert or a
                // LoadedAdvert.
                TextButton(onClick = { send(HomeFeedAction.AdClicked(teaser)) }) { Text(stringResource(R.string.remove_ads)) }
            }
        }
        // A slot that no advert filled shows nothing.
        TeaserItem.AdvertSlot -> Unit
    }
}

/**
 * text is a string resource id; the card uses the same padding as Teaser's rows.
 */
@Composable
private fun Placement(text: Int, dismiss: () -> Unit) = Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Text(stringResource(text), Modifier.padding(16.dp))
    TextButton(onClick = dismiss) { Text(stringResource(R.string.close)) }
}
