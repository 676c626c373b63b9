/*
 * Provides two functional factories. The first answers each request by calling
 * WrapperAction.NoOp(). The second forwards an article and an optional autoFocusNext string to the
 * assisted factory it was given.
 */
package article.di

import articlewrapper.ArticleWrapper
import articlewrapper.ArticleWrapperAssistedFactory
import articlewrapper.WrapperAction
import com.jaltevio.domain.model.ArticleUi

object ArticleWrapperModule {

  fun provideActionFactory(): WrapperAction.Factory = WrapperAction.Factory { createNoOpAction() }

  fun provideAssistedFactory(assistedFactory: ArticleWrapperAssistedFactory): ArticleWrapper.Factory =
    ArticleWrapper.Factory { article, autoFocusNext -> createWrapperArticle(assistedFactory, article, autoFocusNext) }

  private fun createNoOpAction(): WrapperAction = WrapperAction.NoOp()

  private fun createWrapperArticle(
    factory: ArticleWrapperAssistedFactory,
    article: ArticleUi,
    autoFocusNext: String?,
  ): ArticleWrapper {
    return factory.create(article, autoFocusNext)
  }

}
