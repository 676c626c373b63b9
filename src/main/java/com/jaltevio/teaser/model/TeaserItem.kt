package com.jaltevio.teaser.model

import adloading.AdPlayer
import app.model.PuzzleItem
import com.jaltevio.domain.api.ads.AdvertData
import com.jaltevio.domain.model.ArticleStyle
import com.jaltevio.domain.model.ArticleUi
import feed.TopicType

/** A row of the home feed. */
sealed class TeaserItem {
    /** An article's teaser; [isLocked] when reading it needs a subscription the user lacks. */
    data class Article(val article: ArticleUi, val sectionStyle: ArticleStyle, val isLocked: Boolean) : TeaserItem()

    data object Divider : TeaserItem()

    /** Where an advert goes once one is built or loaded for it. */
    data object AdvertSlot : TeaserItem()

    /** An advert described for the view to load. */
    data class Advert(
        val advertData: AdvertData,
        val sectionStyle: ArticleStyle,
        val shouldIncludeCustomTargeting: Boolean,
    ) : TeaserItem()

    /** An advert whose player is loaded already. */
    data class LoadedAdvert(
        val adPlayer: AdPlayer,
        val sectionStyle: ArticleStyle,
        val shouldIncludeCustomTargeting: Boolean,
    ) : TeaserItem()

    data class PuzzleCarousel(val puzzles: List<PuzzleItem>, val max: Int) : TeaserItem()

    data class PodcastCarousel(val episodes: List<PodcastEpisodeTeaser>, val max: Int, val podcastId: String?) : TeaserItem()

    /** Opens the topic [key], named [name], in [color]. */
    data class SeeMore(val name: String, val key: String, val color: Int, val type: TopicType) : TeaserItem()

    data object NotificationsPlacement : TeaserItem()
    data object SurveyPlacement : TeaserItem()
    data object RatingPlacement : TeaserItem()
    data object NewsletterPlacement : TeaserItem()

    /** A section's header: [sectionName] is shown, [topicKey] is the topic's key. */
    data class TopicHeader(
        val sectionName: String,
        val topicKey: String,
        val isFollowed: Boolean,
        val sectionStyle: ArticleStyle,
        val shouldDisplayHeader: Boolean,
        val pushSection: String?,
        val type: TopicType,
    ) : TeaserItem()

    companion object {
        /** The articles of [teasers], in feed order. */
        fun articles(teasers: List<TeaserItem>) = teasers.filterIsInstance<Article>().map { it.article }

        fun articleIds(teasers: List<TeaserItem>) = articles(teasers).map { it.id }
    }
}

/** A click on an article teaser: [position] is the article's place among the feed's articles. */
data class TeaserArticleClick(val article: ArticleUi, val position: Int)

/** The user's answer to the notifications prompt. */
sealed class NotificationsPromptAction {
    data object Accepted : NotificationsPromptAction()
    data object Declined : NotificationsPromptAction()
}
