// Stand-in for the account server's account calls (AuthService), over the accounts that
// AccountServerStandIn holds. The calls that no job makes yet are not served.
package auth

import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import login.FieldValue
import result.Failure
import result.Result
import result.Success

class AuthServiceStandIn(private val server: AccountServerStandIn) : AuthService {
    /** The addresses that a verification e-mail was sent to. */
    val verificationEmails = mutableListOf<String>()

    private fun isKnown(email: String) = server.accounts.values.any { it.email.equals(email.trim(), ignoreCase = true) }
    private fun notServed(): Nothing = throw UnsupportedOperationException("Not served by the account server stand-in")
    private fun unknownToken() = Failure(AuthException("No account has this access token."))

    /** Sends the e-mail when the address has an account: true when it was sent. */
    override suspend fun resendVerificationEmail(email: String): Result<Boolean, Throwable> =
        Success(isKnown(email).also { if (it) verificationEmails += email })

    override suspend fun checkEmailExists(email: String): Result<Boolean, Throwable> = Success(isKnown(email))

    /** A name is free when no account holds it (in any case). */
    override suspend fun isNicknameAvailable(nickname: String): Result<Boolean, Throwable> =
        Success(server.accounts.values.none { it.displayName.equals(nickname, ignoreCase = true) })

    override suspend fun updateNickname(accessToken: String, nickname: String): Result<Boolean, Throwable> {
        val account = server.accounts[accessToken] ?: return unknownToken()
        server.accounts[accessToken] = account.copy(displayName = nickname)
        return Success(true)
    }

    override suspend fun deleteAccount(accessToken: String): Result<Boolean, Throwable> =
        if (server.accounts.remove(accessToken) != null) Success(true) else unknownToken()

    override suspend fun loginWithSso(fieldValues: Map<String, FieldValue>?, ssoEventOrigin: SsoEventOrigin): Result<UserInfo, Throwable> = notServed()
    override suspend fun verifyEmail(verifyToken: String): Result<UserInfo, Throwable> = notServed()
    override suspend fun updateUserInfo(userInfo: UserInfo): Result<Boolean, Throwable> = notServed()
    override suspend fun changePassword(accessToken: String, newPassword: String, confirmPassword: String): Result<Boolean, Throwable> = notServed()
    override suspend fun sendPasswordResetEmail(email: String): Result<Unit, Throwable> = notServed()
    override fun setMarketingPreferences(marketingPreferenceSelection: MarketingPreferenceSelection) = notServed()
}
