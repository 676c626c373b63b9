package com.jaltevio.teaser.model

import app.podcast.PodcastShow
import com.jaltevio.domain.model.ArticleStyle
import com.jaltevio.domain.model.ArticleUi
import device.DeviceConfig
import flavor.FlavorConfig
import timestamp.TimestampFormatting

/** A podcast episode as the home feed's carousel shows it. */
data class PodcastEpisodeTeaser(
    val episodeId: String,
    val title: String,
    val description: String,
    val duration: String,
    val timeAgo: String,
    val requiresLogin: Boolean,
    val requiresSubscription: Boolean,
)

fun PodcastShow.Episode.toEpisodeTeaser(timestampFormatting: TimestampFormatting) = PodcastEpisodeTeaser(
    episodeId = id,
    title = title,
    description = description,
    duration = duration,
    timeAgo = timestampFormatting.timeAgo(publishedDate),
    requiresLogin = requiresLogin,
    requiresSubscription = requiresSubscription,
)

/**
 * The articles as teasers, a divider after each and, unless the user has premium access, an advert slot
 * after every [DeviceConfig.teasersPerAdvert] teasers. [withLeadingAdvert] puts a
 * slot first too.
 */
fun List<ArticleUi>.toTeaserItems(
    flavorConfig: FlavorConfig,
    deviceConfig: DeviceConfig,
    isSubscriptionActive: Boolean,
    withLeadingAdvert: Boolean,
    style: ArticleStyle,
    shouldIncludeCustomTargeting: Boolean,
): List<TeaserItem> {
    val showsAdverts = !isSubscriptionActive
    val items = mutableListOf<TeaserItem>()
    if (showsAdverts && withLeadingAdvert) items += TeaserItem.AdvertSlot
    forEachIndexed { index, article ->
        val isLocked = article.requiresSubscription() && !isSubscriptionActive && flavorConfig.isArticleSubscriptionEnabled()
        items += TeaserItem.Article(article, style, isLocked)
        items += TeaserItem.Divider
        if (showsAdverts && (index + 1) % deviceConfig.teasersPerAdvert == 0) items += TeaserItem.AdvertSlot
    }
    return items
}
