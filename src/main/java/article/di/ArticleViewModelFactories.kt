/*
 * Builds the article screen's view model and its analytics object from a SavedStateHandle. Both
 * functions need an ArticleUi under the "articleUi" key and throw IllegalArgumentException when it
 * is absent. The view model gets its own coroutine scope, and that scope ends when the supplied
 * ScopeLifecycle is cleared. The analytics path reads optional UTM and referrer strings, builds an
 * event from them and hands it to the factory as an ARTICLE screen.
 */
package article.di

import analytics.ArticleAnalytics
import analyticsfactory.ArticleAnalyticsFactory
import androidx.lifecycle.SavedStateHandle
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.toUtmParams
import event.createArticleEvent
import factory.ArticleViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lifecycle.ScopeLifecycle
import parsing.KeyValueParser
import screen.ScreenType
import viewmodel.ArticleViewModel

object ArticleViewModelFactories {
    fun createArticleViewModel(
        handle: SavedStateHandle,
        lifecycleScope: ScopeLifecycle,
        factory: ArticleViewModelFactory,
    ): ArticleViewModel {
        val articleUi = handle.get<ArticleUi>("articleUi")
            ?: throw IllegalArgumentException("Missing article")

        // Scope on the immediate main dispatcher with its own supervisor job.
        val job = SupervisorJob()
        val vmScope = CoroutineScope(Dispatchers.Main.immediate + job)

        // Cancel the scope once the lifecycle is cleared.
        lifecycleScope.addOnClearedListener { vmScope.cancel() }

        return factory.create(articleUi, vmScope)
    }

    fun createArticleAnalytics(
        handle: SavedStateHandle,
        articleAnalyticsFactory: ArticleAnalyticsFactory
    ): ArticleAnalytics {
        val articleUi = handle.get<ArticleUi>("articleUi")
            ?: throw IllegalArgumentException("Missing article")
        val utmParamsJson = handle.get<String>("utmParams")
        // UTM parameters are stored as a "|"-separated string.
        val utmParams = utmParamsJson?.let { KeyValueParser.parse(it, "|") }?.toUtmParams()

        val event = createArticleEvent(
            article = articleUi,
            utmParams = utmParams,
            referrer = handle.get<String>("referrer")
        )

        val articleAnalytics = articleAnalyticsFactory.create(
            event,
            ScreenType.ARTICLE
        )
        return articleAnalytics
    }
}
