// Stand-in for the social sign-in providers (Google, Apple): each signs in the account that the account
// server stand-in holds for it (providerAccounts) and reports the result on SocialLoginEvents; a provider
// with no account there answers a failure.
package auth

import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.LoginParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginResult
import login.SocialNetwork
import provider.LoginProvider
import result.Failure
import result.Result
import result.Success
import social.SocialLoginEvent
import social.SocialLoginEvents

class SocialSignInStandIn(private val server: AccountServerStandIn) : SocialLogin, SocialNetworkProvider {
    private val scope = CoroutineScope(Dispatchers.Main)

    override suspend fun fetchSocialNetworks(): Result<List<SocialNetwork>, Throwable> = Success(SocialNetwork.entries)

    override fun selectSocialNetwork(socialNetwork: SocialNetwork) {
        val provider = LoginProvider.valueOf(socialNetwork.name)
        scope.launch {
            val event = when (val result = login(LoginParams(socialNetwork))) {
                is Success -> SocialLoginEvent.LoginResult.Success(result.value.userInfo, provider)
                is Failure -> SocialLoginEvent.LoginResult.Failure(result.error, provider)
            }
            SocialLoginEvents.events.emit(event)
        }
    }

    override suspend fun login(loginParams: LoginParams): Result<LoginResult, Throwable> {
        val name = loginParams.socialNetwork.name
        val token = server.providerAccounts[name]
            ?: return Failure(AuthException("No ${name.lowercase().replaceFirstChar { it.uppercase() }} account is signed in on this device."))
        return when (val result = server.loginWithToken(token)) {
            is Success -> Success(LoginResult(result.value))
            is Failure -> Failure(AuthException("The ${name.lowercase()} account is not known to the account server."))
        }
    }
}
