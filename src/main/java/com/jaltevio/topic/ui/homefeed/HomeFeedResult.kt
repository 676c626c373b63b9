/*
 * Models the results the home feed can report: loading, a failure, loaded teaser, ad teaser and
 * feed item lists, a refresh after a subscription change, or a new scroll position.
 */
package com.jaltevio.topic.ui.homefeed

import app.model.HomeFeedItem
import com.jaltevio.teaser.model.TeaserItem

sealed class HomeFeedResult {
    data object Loading : HomeFeedResult()

    data class Error(
        val error: Throwable,
    ) : HomeFeedResult()

    data class TeasersResult(
        val teaserItems: List<TeaserItem>,
        val adTeaserItems: List<TeaserItem>,
        val homeFeedItems: List<HomeFeedItem>,
    ) : HomeFeedResult()

    data class RefreshAfterSubscription(
        val isSubscriptionActive: Boolean,
    ) : HomeFeedResult()

    data class ScrollPositionChanged(val position: Int) : HomeFeedResult()
}
