/*
 * Declares storage for per-article engagement records: creating one from an id and headline,
 * saving or clearing them, and observing one or all as flows.
 */
package app.repository

import app.engagement.ArticleEngagement
import kotlinx.coroutines.flow.Flow

interface ArticleEngagementStore {
    suspend fun createEngagement(articleId: String, headline: String): ArticleEngagement

    fun observeEngagement(articleId: String): Flow<ArticleEngagement?>

    fun observeEngagements(): Flow<List<ArticleEngagement>>

    suspend fun saveEngagement(engagement: ArticleEngagement)

    suspend fun clearEngagements()
}
