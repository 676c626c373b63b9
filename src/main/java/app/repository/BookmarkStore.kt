/*
 * Declares a bookmark source: a flow of bookmarked articles, the active filter option, an
 * isSyncing flag and a refresh that reports failure through Result.
 */
package app.repository

import app.data.BookmarkFilter
import result.Result
import com.jaltevio.domain.model.ArticleUi
import kotlinx.coroutines.flow.Flow

interface BookmarkStore {
    val isSyncing: Boolean

    fun observeBookmarks(): Flow<List<ArticleUi>>

    fun getFilterOption(): BookmarkFilter

    suspend fun refreshBookmarks(): Result<Unit, Throwable>
}
