/*
 * Declares storage for articles: Flows that observe one article by id (which may emit null) or all
 * articles, and suspend calls to read, insert, update or clear.
 */
package content.store

import entities.ArticleData
import kotlinx.coroutines.flow.Flow

interface ArticleStore {
    fun observeArticle(articleId: String): Flow<ArticleData?>

    fun observeArticles(): Flow<List<ArticleData>>

    suspend fun getArticle(articleId: String): ArticleData?

    suspend fun insert(entity: ArticleData)

    suspend fun update(articleData: ArticleData)

    suspend fun clear()
}
