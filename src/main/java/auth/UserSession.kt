/*
 * Declares the signed-in session: tokens and user id, login by token or SSO, and streams of auth
 * events, SSO events, user info and login state. handleUserInfoResult and handleSsoLogin take a
 * nullable Result together with the SsoEventOrigin, so a missing result is a case that
 * implementers must cover. Tokens and the user id are nullable, while providerName is not.
 */
package auth

import com.jaltevio.domain.model.auth.AuthEvent
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEvent
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import login.Profile
import provider.LoginProvider
import result.Result

interface UserSession {
    val userInfoResult: Result<UserInfo, Throwable>
    val providerName: String
    val accessToken: String?
    val refreshToken: String?
    val userId: String?

    fun setLoginProvider(loginProvider: LoginProvider)
    suspend fun loginWithToken(accessToken: String): Result<UserInfo, Throwable>
    /**
     * Unlike observeSsoEvents and observeUserInfo, this is suspending, so it must be called from a
     * coroutine.
     */
    suspend fun observeAuthEvents(): Flow<AuthEvent>

    fun setSsoOrigin(ssoEventOrigin: SsoEventOrigin)

    suspend fun handleUserInfoResult(userInfoResult: Result<UserInfo, Throwable>?, ssoOrigin: SsoEventOrigin)

    suspend fun handleSsoLogin(result: Result<UserInfo, Throwable>?, ssoOrigin: SsoEventOrigin, marketingPreferenceSelection: MarketingPreferenceSelection)

    fun setMarketingPreferences(marketingPreferenceSelection: MarketingPreferenceSelection)

    fun isLoggedIn(): Boolean
    fun isVerified(): Boolean
    fun getEmail(): String

    /** The sign-ins that end from now on, each with the screen it started from. */
    fun observeSsoEvents(): Flow<SsoEvent>
    fun hasValidSession(): Boolean
    fun observeUserInfo(): Flow<UserInfo>
    /**
     * A StateFlow gives collectors the current login state at once, unlike the plain Flow streams
     * above.
     */
    fun observeLoginState(): StateFlow<Boolean>
    /**
     * Shares loginWithToken's signature, returning the UserInfo for a token or a Throwable.
     */
    suspend fun validateToken(token: String): Result<UserInfo, Throwable>
    suspend fun updateUserInfo(userInfo: UserInfo)
    suspend fun saveUserInfo(userInfo: UserInfo)
    suspend fun clearSession()
    suspend fun refreshUserInfo()
    suspend fun fetchProfile(): Result<Profile, Throwable>
    /**
     * Takes both tokens in one call.
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String)

}
