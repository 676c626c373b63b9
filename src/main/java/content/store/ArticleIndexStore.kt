/*
 * Declares storage for article index entries: Flows that observe all entries or their count, and
 * suspend calls to read, insert, delete, prune before a cutoff, or clear.
 */
package content.store

import entities.ArticleIndexData
import k50.n_2
import kotlinx.coroutines.flow.Flow

interface ArticleIndexStore {
    fun observeAll(): Flow<List<ArticleIndexData>>

    fun observeCount(): Flow<Int>

    suspend fun get(articleId: String): ArticleIndexData?

    suspend fun insert(articleData: ArticleIndexData)

    suspend fun delete(articleId: String)

    suspend fun deleteOlderThan(cutoffTime: n_2)

    suspend fun clear()
}
