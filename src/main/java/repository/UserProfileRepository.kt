/*
 * Fetches a user profile; a success may still carry null.
 */
package repository

import model.UserProfile
import result.Result

interface UserProfileRepository {
    suspend fun getUserProfile(userId: String): Result<UserProfile?, Throwable>
}
