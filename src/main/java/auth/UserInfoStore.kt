/*
 * Keeps the current UserInfo, both as a StateFlow for observers and as a Result snapshot, with
 * suspending calls to save or clear it.
 */
package auth

import com.jaltevio.domain.model.auth.UserInfo
import kotlinx.coroutines.flow.StateFlow
import result.Result

interface UserInfoStore {
    fun observeUserInfo(): StateFlow<UserInfo>
    fun hasUserInfo(): Boolean
    val userInfoResult: Result<UserInfo, Throwable>

    suspend fun saveUserInfo(userInfo: UserInfo)
    suspend fun clearUserInfo()
}
