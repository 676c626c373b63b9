/*
 * Declares the article data source: a flow of articles for display, lookups of an article or its
 * content by id, and lists by topic key or by ids. It also covers side effects such as marking an
 * article viewed, prefetching and recording a referrer. fetchArticleResult reports failures as a
 * Result holding the Throwable, while fetchContent and fetchArticle return nullable values
 * instead.
 */
package app.repository

import app.data.ArticleContent
import app.data.ContentKey
import result.Result
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import com.jaltevio.domain.model.content.GalleryContent
import kotlinx.coroutines.flow.Flow

interface ArticleRepository {

    fun observeArticles(): Flow<List<ArticleUi>>

    suspend fun fetchContent(articleId: String): Content?

    suspend fun fetchArticleResult(articleId: String): Result<ArticleContent, Throwable>

    suspend fun fetchArticle(articleId: String): ArticleUi?

    suspend fun trackArticleReferrer(articleId: String, referrer: String)

    suspend fun fetchArticleContents(key: ContentKey): List<Content>

    suspend fun getArticles(topicKey: String): List<ArticleUi>

    suspend fun fetchArticlesByIds(articleIds: List<String>): List<ArticleUi>

    suspend fun markArticleViewed(articleId: String)

    suspend fun prefetchArticles(articleIds: List<String>)

    fun toArticleUi(articleId: String, articleOwnerUrl: String): ArticleUi

    suspend fun resolveInstagramLink(key: ContentKey, instagramId: String): String

    suspend fun fetchGalleryContent(contentTableId: String): GalleryContent?
}
