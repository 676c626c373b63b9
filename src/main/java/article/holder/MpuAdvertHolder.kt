/*
 * Renders an MPU advert item with Compose inside a ComposeView, wrapped in the app theme and
 * configured by the style, subscription and push-section flags given at construction. Each bind
 * replaces the view's content with a composition for the current ContentLazyMpuAdvert. An ad-free
 * click emits a BannerClicked action with the AD_FREE trigger.
 */
package article.holder

import action.SubscriptionAction
import ads.MpuAdvert
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jaltevio.article.fragment.adapter.content.ContentLazyMpuAdvert
import com.jaltevio.domain.model.ArticleStyle
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import com.jaltevio.domain.util.SubscriptionTrigger
import app.palette.AppTheme as ReachTheme

internal class MpuAdvertHolder(
    private val composeView: ComposeView,
    private val subscriptionEnabled: Boolean,
    private val articleStyle: ArticleStyle,
    private val arePushSectionsAvailable: Boolean
) : ArticleHolder(composeView) {
    init {
        // Inside a pooling container such as a RecyclerView, the composition survives detaches and
        // is disposed only when the view is released from the pool. Otherwise it is disposed when
        // the view detaches from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
    }

    override fun bindData(articleUi: ArticleUi, content: Content) {
        // Content must be a ContentLazyMpuAdvert; anything else throws ClassCastException.
        val advert = content as ContentLazyMpuAdvert
        composeView.setContent {
            ReachTheme {
                // Keyed by the content id so each advert item gets its own composition state
                key(advert.id) {
                    MpuAdvert(
                        articleStyle = articleStyle,
                        theme = advert.theme,
                        item = advert.advertData,
                        subscriptionEnabled = subscriptionEnabled,
                        onAdFreeClick = {
                            onAction().onNext(SubscriptionAction.BannerClicked(SubscriptionTrigger.AD_FREE))
                        },
                        viewType = advert.viewType,
                        arePushSectionsAvailable = arePushSectionsAvailable
                    )
                }
            }
        }
    }
}
