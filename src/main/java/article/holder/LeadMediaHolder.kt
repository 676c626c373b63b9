/*
 * Builds a lead-media presenter and its interactor once per holder from the shared article
 * dependencies. Every bind then hands that presenter and the action stream to the view before
 * giving it the article and content.
 */
package article.holder

import android.view.View
import com.jaltevio.article.fragment.leadmedia.ArticleDetailLeadMediaView
import com.jaltevio.article.fragment.leadmedia.LeadMediaInteractor
import com.jaltevio.article.fragment.leadmedia.LeadMediaPresenter
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import article.di.ArticleDependencies

internal class LeadMediaHolder(
    itemView: View,
    articleSingletonEntryPoint: ArticleDependencies,
) : ArticleHolder(itemView) {

    private val leadMediaPresenter: LeadMediaPresenter

    init {
        val context = itemView.context
        // The item view must be an ArticleDetailLeadMediaView; any other view throws
        // ClassCastException here, while the holder is being constructed.
        val leadMediaItemView = itemView as ArticleDetailLeadMediaView
        val contentEntryPointInterface = LeadMediaInteractor(
            context,
            leadMediaItemView,
            articleSingletonEntryPoint.analyticsTracker(),
            articleSingletonEntryPoint.ioContext(),
            articleSingletonEntryPoint.mainContext()
        )

        leadMediaPresenter = LeadMediaPresenter(
            context,
            leadMediaItemView,
            contentEntryPointInterface,
            articleSingletonEntryPoint.imageLoader(),
            articleSingletonEntryPoint.flavorConfig().appName()
        )
    }

    override fun bindData(articleUi: ArticleUi, content: Content) {
        val leadMediaItemView = itemView as ArticleDetailLeadMediaView
        // The presenter is rebound on every bind, ahead of bindContent; it is the single instance
        // created in init and is reused for each item this holder shows.
        leadMediaItemView.bindPresenter(leadMediaPresenter, onAction())
        leadMediaItemView.bindContent(articleUi, content)
    }
}
