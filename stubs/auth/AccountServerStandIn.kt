// Stand-in for the account server and the social sign-in providers: it keeps in memory the accounts
// it was given (by access token) and the session of the one signed in.
package auth

import com.jaltevio.domain.model.auth.AuthEvent
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEvent
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import login.Profile
import org.json.JSONArray
import provider.LoginProvider
import result.Failure
import result.Result
import result.Success
import session.LoginState
import stubs.ContentSection

class AccountServerStandIn : UserSession, ContentSection {
    /** The accounts the server knows, by access token. */
    val accounts = mutableMapOf<String, UserInfo>()
    /** The account each sign-in provider signs in, by provider name: its access token. */
    val providerAccounts = mutableMapOf<String, String>()
    private val current = MutableStateFlow(UserInfo.anonymous())
    private val events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)
    private val ssoEvents = MutableSharedFlow<SsoEvent>(extraBufferCapacity = 8)
    private var loginProvider = LoginProvider.NOT_SET
    private var ssoOrigin: SsoEventOrigin? = null
    private var marketing: MarketingPreferenceSelection = MarketingPreferenceSelection.NotApplicable

    override val userInfoResult: Result<UserInfo, Throwable>
        get() = if (isLoggedIn()) Success(current.value) else Failure(IllegalStateException("Not signed in"))
    override val providerName: String get() = loginProvider.name
    override var accessToken: String? = null
    override var refreshToken: String? = null
    override val userId: String? get() = accessToken?.let { current.value.email }

    override fun setLoginProvider(loginProvider: LoginProvider) {
        this.loginProvider = loginProvider
    }

    override suspend fun loginWithToken(accessToken: String): Result<UserInfo, Throwable> =
        validateToken(accessToken).also { if (it is Success) saveTokens(accessToken, "refresh-$accessToken") }

    override suspend fun observeAuthEvents(): Flow<AuthEvent> = events

    override fun setSsoOrigin(ssoEventOrigin: SsoEventOrigin) {
        ssoOrigin = ssoEventOrigin
    }

    override suspend fun handleUserInfoResult(userInfoResult: Result<UserInfo, Throwable>?, ssoOrigin: SsoEventOrigin) {
        setSsoOrigin(ssoOrigin)
        if (userInfoResult is Success) saveUserInfo(userInfoResult.value)
        ssoEvents.tryEmit(SsoEvent(userInfoResult is Success, ssoOrigin))
    }

    override suspend fun handleSsoLogin(
        result: Result<UserInfo, Throwable>?,
        ssoOrigin: SsoEventOrigin,
        marketingPreferenceSelection: MarketingPreferenceSelection,
    ) {
        setMarketingPreferences(marketingPreferenceSelection)
        handleUserInfoResult(result, ssoOrigin)
    }

    override fun setMarketingPreferences(marketingPreferenceSelection: MarketingPreferenceSelection) {
        marketing = marketingPreferenceSelection
    }

    override fun isLoggedIn() = accessToken != null
    override fun isVerified() = isLoggedIn() && current.value.isVerified
    override fun getEmail() = current.value.email
    override fun observeSsoEvents(): Flow<SsoEvent> = ssoEvents
    override fun hasValidSession() = accessToken in accounts
    override fun observeUserInfo(): Flow<UserInfo> = current
    override fun observeLoginState(): StateFlow<Boolean> = loginState
    private val loginState = MutableStateFlow(false)

    override suspend fun validateToken(token: String): Result<UserInfo, Throwable> =
        accounts[token]?.let { Success(it) } ?: Failure(IllegalArgumentException("Unknown token"))

    override suspend fun updateUserInfo(userInfo: UserInfo) {
        accessToken?.let { accounts[it] = userInfo }
        current.value = userInfo
    }

    override suspend fun saveUserInfo(userInfo: UserInfo) {
        current.value = userInfo
        events.tryEmit(AuthEvent.LoggedIn(userInfo))
    }

    override suspend fun clearSession() {
        accessToken = null
        refreshToken = null
        loginState.value = false
        current.value = UserInfo.anonymous()
        events.tryEmit(AuthEvent.LoggedOut)
    }

    override suspend fun refreshUserInfo() {
        accessToken?.let { accounts[it] }?.let { current.value = it }
    }

    override suspend fun fetchProfile(): Result<Profile, Throwable> =
        if (isLoggedIn()) Success(Profile(current.value.email, current.value.displayName))
        else Failure(IllegalStateException("Not signed in"))

    override suspend fun saveTokens(accessToken: String, refreshToken: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        loginState.value = true
        accounts[accessToken]?.let { saveUserInfo(it) }
    }

    override val section = "accounts"

    /** Each entry: token, email, displayName and, optionally, the provider that signs it in. */
    override fun load(content: JSONArray) {
        for (i in 0 until content.length()) {
            val account = content.getJSONObject(i)
            val token = account.getString("token")
            accounts[token] = UserInfo(account.getString("email"), account.getString("displayName"), LoginState.LoggedIn, isVerified = true)
            account.optString("provider").takeIf { it.isNotEmpty() }?.let { providerAccounts[it] = token }
        }
    }
}
