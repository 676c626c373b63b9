/*
 * Declares the home feed's MVIKotlin store contract: the intents the screen sends in, the one
 * bootstrap action, the state it renders and the labels it emits as one-off navigation or dialog
 * events. HomeFeedStoreFactory wires these types to a store. Its bootstrapper dispatches
 * LoadHomeFeed once at init, and its reducer folds the executor's HomeFeedResult messages into
 * State. Labels are not kept in State, so a navigation label is handled once rather than replayed
 * when the state is rendered again.
 */
package com.jaltevio.topic.ui.homefeed

import app.model.HomeFeedItem
import app.model.PuzzleItem
import com.arkivanov.mvikotlin.core.store.Store
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.teaser.model.NotificationsPromptAction
import com.jaltevio.teaser.model.PodcastEpisodeTeaser
import com.jaltevio.teaser.model.TeaserArticleClick
import com.jaltevio.teaser.model.TeaserItem
import feed.InFeedPlacementType

/** The home feed: its sections' teasers, loaded by [HomeFeedExecutor]. */
interface HomeFeedStore : Store<HomeFeedStore.Intent, HomeFeedStore.State, HomeFeedStore.Label> {

    /**
     * Everything the home screen can report: reloads, taps on teasers, topics, puzzles and
     * episodes, impressions, prompt and placement events, scroll moves, and the lifecycle events
     * Stop, Resume and Destroy.
     */
    sealed class Intent {
        data object Reload : Intent()
        data object RefreshConfig : Intent()
        /**
         * The paywall flag is named isSubscriptionRequired here but requiresSubscription on
         * CommentsClicked, so match each intent's own name when building or reading it.
         */
        data class TeaserClicked(val click: TeaserArticleClick, val isSubscriptionRequired: Boolean) : Intent()
        data class SaveArticleClicked(val click: TeaserArticleClick) : Intent()
        data class CommentsClicked(val click: TeaserArticleClick, val requiresSubscription: Boolean) : Intent()
        data class TagClicked(val click: TeaserArticleClick) : Intent()
        /**
         * Carries the same three fields that Label.OpenTopic emits: key, name and list position.
         */
        data class TopicClicked(val topicKey: String, val topicName: String, val position: Int) : Intent()
        data object AdFreeClicked : Intent()
        data class SubscriptionStatusChanged(val isSubscriptionActive: Boolean) : Intent()
        data object RetryClicked : Intent()
        data object Destroy : Intent()
        data object Stop : Intent()
        data object Resume : Intent()
        data class TeaserImpression(val click: TeaserArticleClick) : Intent()
        data class InFeedPlacementDismissed(val type: InFeedPlacementType) : Intent()
        data class LoginClicked(val origin: SsoEventOrigin) : Intent()
        data class NotificationsPromptClicked(val action: NotificationsPromptAction) : Intent()
        /**
         * The reducer stores the row index in State.scrollPosition through
         * HomeFeedResult.ScrollPositionChanged.
         */
        data class ScrollPositionChanged(val position: Int) : Intent()
        data object NotificationsPromptShown : Intent()
        data object NotificationsPromptDismissed : Intent()
        data class PuzzleClicked(val puzzle: PuzzleItem) : Intent()
        data class EpisodeClicked(val episode: PodcastEpisodeTeaser) : Intent()
    }

    /** The executor's own action: the first load, with the subscription status the store starts with. */
    sealed class Action {
        /**
         * The factory builds this once, from subscriptionAccessor.hasPremiumAccess() at the moment
         * the store is created, so a later status change arrives only through
         * Intent.SubscriptionStatusChanged.
         */
        data class LoadHomeFeed(val isSubscriptionActive: Boolean) : Action()
    }

    /** [teasers] is null until the feed first loads; [error] is the last load's failure, until one succeeds. */
    data class State(
        val teasers: List<TeaserItem>? = null,
        val adverts: List<TeaserItem>? = null,
        val homeFeedItems: List<HomeFeedItem>? = null,
        val isSubscriptionActive: Boolean = false,
        val isLoading: Boolean = true,
        val error: Throwable? = null,
        val scrollPosition: Int = 0,
    )

    /**
     * One-off outputs for the host screen to act on: navigation, paywall and sign-in prompts, and
     * save feedback.
     */
    sealed class Label {
        /**
         * Identifies the article only by its position in the feed, so the position must still
         * index the same list when this label is handled.
         */
        data class ArticleSaveRequested(val position: Int) : Label()
        data class OpenComments(val click: TeaserArticleClick) : Label()
        data class OpenTopic(val key: String, val name: String, val position: Int) : Label()
        data class OpenEpisode(val episodeId: String) : Label()
        data class OpenPuzzle(val puzzle: PuzzleItem) : Label()
        data class ShowLogin(val origin: SsoEventOrigin) : Label()
        data class ShowEmailVerification(val email: String) : Label()

        /** The paywall; from an article teaser, with the article at [position] of [articles] to open after it. */
        data class ShowSubscription(
            val trigger: SubscriptionTrigger,
            val position: Int? = null,
            val articles: List<String>? = null,
        ) : Label()

        /** The article at [position] of [articles], the feed's article ids. */
        data class OpenArticle(val position: Int, val articles: List<String>) : Label()
        /**
         * Reports the new saved flag of an article after a save request.
         */
        data class SavedArticleUpdated(val isSaved: Boolean) : Label()
    }
}
