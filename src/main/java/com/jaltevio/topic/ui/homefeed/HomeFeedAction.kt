package com.jaltevio.topic.ui.homefeed

import app.model.PuzzleItem
import com.jaltevio.teaser.model.NotificationsPromptAction
import com.jaltevio.teaser.model.PodcastEpisodeTeaser
import com.jaltevio.teaser.model.TeaserArticleClick
import com.jaltevio.teaser.model.TeaserItem
import feed.InFeedPlacementType

/** What the user does on the home feed (HomeFeedFragment); HomeFeedViewModel maps each onto a store intent. */
sealed class HomeFeedAction {
    /** The feed is built again from the sections it has. */
    data object Init : HomeFeedAction()

    /** An article teaser: opens the article. */
    data class ArticleClicked(val item: TeaserArticleClick) : HomeFeedAction()

    /** Pull to refresh: the app's config and the feed are fetched again. */
    data object Refresh : HomeFeedAction()

    /** A teaser's tag: opens its topic. */
    data class TeaserClicked(val item: TeaserArticleClick) : HomeFeedAction()

    /** An advert's "Remove ads". */
    data class AdClicked(val item: TeaserItem) : HomeFeedAction()

    /** The error view's retry: fetches as pull to refresh does. */
    data object Retry : HomeFeedAction()

    /** A purchase from [source] changed the subscription ([productId] when known). */
    data class Subscribed(val productId: String, val source: String, val isActive: Boolean) : HomeFeedAction()

    data class PuzzleClicked(val value: PuzzleItem) : HomeFeedAction()
    data object Pause : HomeFeedAction()
    data object Resume : HomeFeedAction()

    /** A placement's close button. */
    data class Dismiss(val value: InFeedPlacementType) : HomeFeedAction()

    /** A teaser's comment count: opens its comments. */
    data class Comment(val value: TeaserArticleClick) : HomeFeedAction()

    /** The notifications prompt's answer, after which the feed is built again. */
    data class Reload(val value: NotificationsPromptAction) : HomeFeedAction()

    /** The notifications prompt's "Not now". */
    data object Cancel : HomeFeedAction()

    /** A teaser's save button: saves the article, or unsaves it. */
    data class Select(val value: TeaserArticleClick) : HomeFeedAction()

    /** A section header or "See more", at [position] in the list: opens the topic. */
    data class TopicClicked(val key: String, val name: String, val position: Int) : HomeFeedAction()

    data class EpisodeClicked(val value: PodcastEpisodeTeaser) : HomeFeedAction()
    data object NotificationsPromptShown : HomeFeedAction()
}
