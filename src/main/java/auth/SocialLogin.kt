/*
 * Chooses a network with selectSocialNetwork and then logs in through login, which returns a
 * Result of LoginResult or Throwable.
 */
package auth

import com.jaltevio.domain.model.auth.LoginParams
import login.LoginResult
import login.SocialNetwork
import result.Result

interface SocialLogin {
    fun selectSocialNetwork(socialNetwork: SocialNetwork)
    suspend fun login(loginParams: LoginParams): Result<LoginResult, Throwable>
}
