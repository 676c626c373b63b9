/*
 * Keeps one MoreTagsController per holder; each bind feeds it the article, view and action stream,
 * then attaches it to the view.
 */
package article.holder

import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import tags.MoreTagsController
import tags.MoreTagsView

internal class MoreTagsHolder(private val moreTagsView: MoreTagsView) : ArticleHolder(moreTagsView) {

    private val controller = MoreTagsController()

    override fun bindData(articleUi: ArticleUi, content: Content) {
        controller.bind(articleUi, moreTagsView, onAction())
        this.moreTagsView.setController(controller)
    }
}
