/*
 * Adds an inline advert as a single lazy-list item and pins it so the list keeps it composed after
 * it scrolls out of view. The extension function registers the item under the caller's key. The
 * private composable pins the item through the local pinnable container, then renders InlineAdvert
 * with advert data built from the comments settings and the slot index.
 */
package app.comments.ui

import adverts.InlineAdvert
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import appearance.ArticleTheme
import com.jaltevio.domain.api.ads.AdvertData
import com.jaltevio.domain.model.ArticleStyle
import slots.AdsSlot
import model.CommentsSettings

@Composable
private fun PinnedAdContent(
    paddingValues: PaddingValues,
    style: ArticleStyle,
    theme: ArticleTheme,
    adsState: CommentsSettings,
    index: Int,
    removeAdsClick: () -> Unit,
    isPremium: Boolean
) {
    // Null when no pinnable container is provided to this composition.
    val pinnableContainer = LocalPinnableContainer.current

    // Keeps the ad item pinned in the lazy list while it is scrolled out of view
    DisposableEffect(pinnableContainer) {
        // A null container gives a null handle, so dispose does nothing. When the container
        // changes, the old effect is disposed and its pin released before the new pin is taken.
        AdDisposableEffect(pinnableContainer?.pin())
    }

    InlineAdvert(
        modifier = Modifier.padding(paddingValues),
        articleStyle = style,
        theme = theme,
        advertData = AdvertData(adsState.adUnitPath, AdsSlot.Indexed(index), adsState.contentUrl),
        adTargeting = adsState.adTargeting,
        removeAdsClick = removeAdsClick,
        isRobapressArticle = true,
        hasPremiumSubscription = isPremium
    )
}

fun LazyListScope.addAdvertListItem(
    style: ArticleStyle,
    theme: ArticleTheme,
    contentPadding: PaddingValues,
    slotKey: String?,
    adsState: CommentsSettings,
    index: Int,
    removeAdsClick: () -> Unit,
    isPremium: Boolean,
) = item(key = slotKey) {
    PinnedAdContent(contentPadding, style, theme, adsState, index, removeAdsClick, isPremium)
}
