/*
 * Declares storage for comments keyed by user id. Flows observe a user's comments filtered by
 * type, all of a user's comments, or their count. Suspend calls write lists in bulk and delete by
 * content, by cutoff, or everything.
 */
package content.store

import entities.CommentData
import k50.n_2
import kotlinx.coroutines.flow.Flow

interface CommentStore {
    fun observeComments(
        userId: String,
        type: String,
    ): Flow<List<CommentData>>

    fun observeByUser(userId: String): Flow<List<CommentData>>

    fun observeCount(userId: String): Flow<Int>

    suspend fun insertAll(commentDataList: List<CommentData>)

    suspend fun deleteByContent(contentId: String)

    suspend fun replaceAll(commentDataList: List<CommentData>)

    suspend fun deleteOlderThan(cutoffTime: n_2)

    suspend fun clear()
}
