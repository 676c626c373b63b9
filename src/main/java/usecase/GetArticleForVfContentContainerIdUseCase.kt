/*
 * Finds the article for a content container by resolving it to an article id, then trying
 * fetchArticle and falling back to fetchArticleResult only when that yields null.
 */
package usecase

import app.repository.ArticleRepository
import com.jaltevio.domain.model.ArticleUi
import repository.ArticleContainerRepository
import result.Failure
import result.Result
import result.Success
import result.valueOrNull

class GetArticleForVfContentContainerIdUseCase(
    private val commentsRepository: ArticleContainerRepository,
    private val articleRepository: ArticleRepository
) {

    suspend operator fun invoke(contentContainerId: String): Result<ArticleUi?, Throwable> {
        // A failed id lookup is returned unchanged, and no article lookup runs.
        val articleId = when (val articleIdResult = commentsRepository.getArticleIdForContainer(contentContainerId)) {
            is Success -> articleIdResult.value
            is Failure -> return articleIdResult
        }

        // An empty id means there is no article: Success(null) with no repository call.
        if (articleId.isEmpty()) {
            return Success(null)
        }

        val cachedArticle = getCachedArticle(articleId)
        // Once an id is found the result is always Success, even when both lookups give null.
        val article = cachedArticle ?: getRemoteArticle(articleId)

        return Success(article)
    }

    private suspend fun getCachedArticle(articleId: String): ArticleUi? {
        return articleRepository.fetchArticle(articleId)
    }

    private suspend fun getRemoteArticle(articleId: String): ArticleUi? {
        return articleRepository.fetchArticleResult(articleId)
            .valueOrNull()?.articleUi
    }
}
