/*
 * Builds the article and topic wrapper interactors and returns each one as its interface type.
 * Both take a main dispatcher, an IO dispatcher and a NetworkChecker, and they differ only in
 * their sources. The article interactor gets an ArticleRepository and an AnalyticsRepository,
 * while the topic interactor gets a MetadataRepository and a FlavorConfig. Nothing is cached here,
 * so each call builds a new object and callers decide whether to share it.
 */
package article.di

import analytics.AnalyticsRepository
import app.repository.ArticleRepository
import app.repository.MetadataRepository
import checker.NetworkChecker
import com.jaltevio.article.ui.wrapper.ArticleWrapperInteractor
import com.jaltevio.article.ui.wrapper.ArticleWrapperInteractorImpl
import com.jaltevio.article.ui.wrapper.TopicWrapperInteractor
import com.jaltevio.article.ui.wrapper.TopicWrapperInteractorImpl
import config.FlavorConfig
import kotlinx.coroutines.CoroutineDispatcher

object ArticleWrapperProvider {

  fun createArticleWrapper(
    mainContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher,
    networkChecker: NetworkChecker,
    articleRepository: ArticleRepository,
    articleAnalyticsRepository: AnalyticsRepository,
  ): ArticleWrapperInteractor =
    ArticleWrapperInteractorImpl(
      mainContext = mainContext,
      ioContext = ioContext,
      networkChecker = networkChecker,
      articleRepository = articleRepository,
      analyticsRepository = articleAnalyticsRepository,
    )

  fun createTopicWrapper(
    mainContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher,
    networkChecker: NetworkChecker,
    topicRepository: MetadataRepository,
    flavorConfig: FlavorConfig,
  ): TopicWrapperInteractor =
    TopicWrapperInteractorImpl(
      mainContext = mainContext,
      ioContext = ioContext,
      networkChecker = networkChecker,
      topicRepository = topicRepository,
      flavorConfig = flavorConfig,
    )
}
