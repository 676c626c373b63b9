/*
 * Declares the account calls to the authentication backend: SSO login, email verification and
 * lookup, profile and nickname updates, password change and reset, and account deletion. Every
 * member except setMarketingPreferences is suspending and returns a Result holding either the
 * value or a Throwable, so callers handle failure through that Result.
 */
package auth

import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import login.FieldValue
import result.Result

interface AuthService {

    /**
     * fieldValues is nullable, so an SSO login may be attempted with no form fields.
     */
    suspend fun loginWithSso(
        fieldValues: Map<String, FieldValue>?,
        ssoEventOrigin: SsoEventOrigin
    ): Result<UserInfo, Throwable>

    suspend fun verifyEmail(verifyToken: String): Result<UserInfo, Throwable>
    suspend fun resendVerificationEmail(email: String): Result<Boolean, Throwable>
    suspend fun checkEmailExists(email: String): Result<Boolean, Throwable>
    suspend fun updateUserInfo(userInfo: UserInfo): Result<Boolean, Throwable>
    suspend fun isNicknameAvailable(nickname: String): Result<Boolean, Throwable>
    /**
     * changePassword and updateNickname take the access token as an argument.
     */
    suspend fun changePassword(accessToken: String,newPassword: String, confirmPassword: String): Result<Boolean, Throwable>
    suspend fun updateNickname(accessToken: String, nickname: String): Result<Boolean, Throwable>
    /** Deletes the account that the token signs in; true when it is gone. */
    suspend fun deleteAccount(accessToken: String): Result<Boolean, Throwable>
    suspend fun sendPasswordResetEmail(email: String): Result<Unit, Throwable>
    /**
     * It is neither suspending nor returns a Result, so the caller gets no outcome to check.
     */
    fun setMarketingPreferences(marketingPreferenceSelection: MarketingPreferenceSelection)
}
