/*
 * Contract for user data: fetch one user as a Result, read the user map, observe UserState, and
 * clear the cache.
 */
package repository

import kotlinx.coroutines.flow.StateFlow
import model.CommentsViewModel
import model.UserState
import result.Result

interface UserDataRepository {

    suspend fun fetchUser(userUuid: String): Result<CommentsViewModel, Throwable>

    fun getUserMap(): HashMap<String, CommentsViewModel>

    fun getStateFlow(): StateFlow<UserState>

    suspend fun clearCache()
}
