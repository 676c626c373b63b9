/*
 * Binds overflowing article content to its custom view. Colours derived from the article are
 * applied first, then the content is bound with a tap handler that forwards its image as an
 * ImageClicked action.
 */
package article.holder

import action.SubscriptionAction
import android.view.View
import colors.ArticleColors
import com.jaltevio.article.fragment.adapter.content.OverFlowingContent
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import overflow.OverflowingContentView

internal class OverflowingContentHolder(itemView: View) : ArticleHolder(itemView) {
    private val overflowView: OverflowingContentView = itemView as OverflowingContentView

    private fun onImageTapped(content: OverFlowingContent) {
        // The image is forwarded only when both its id and url are non-empty; otherwise the tap
        // does nothing.
        val imageContent = content.image.takeIf {
            it.id.isNotEmpty() && it.url.isNotEmpty()
        }
        imageContent?.let {
            onAction().onNext(SubscriptionAction.ImageClicked(imageContent))
        }
    }

    override fun bindData(articleUi: ArticleUi, content: Content) {
        val overflowingContent = (content as OverFlowingContent)
        val textColor = ArticleColors.create(itemView.context, articleUi)
        this.overflowView.setColors(textColor)
        this.overflowView.bind(overflowingContent) { onImageTapped(overflowingContent) }
    }
}
