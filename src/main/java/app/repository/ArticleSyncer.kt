/*
 * Declares uploading of articles and syncing of pending or listed ids; buildArticleJson gives one
 * article's JSON or null.
 */
package app.repository

import com.google.gson.JsonObject
import com.jaltevio.domain.model.ArticleUi

interface ArticleSyncer {
    fun buildArticleJson(articleId: String): JsonObject?
    suspend fun uploadArticles(articleIdList: List<ArticleUi>)
    suspend fun syncPendingArticles()
    suspend fun syncArticleIds(articleIds: List<String>)
}
