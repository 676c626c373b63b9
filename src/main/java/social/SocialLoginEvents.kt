package social

import com.jaltevio.domain.model.auth.UserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import provider.LoginProvider

/** What a social sign-in reports. */
sealed class SocialLoginEvent {
    sealed class LoginResult : SocialLoginEvent() {
        data class Success(val userInfo: UserInfo, val loginProvider: LoginProvider) : LoginResult()
        data class Failure(val error: Throwable, val loginProvider: LoginProvider) : LoginResult()
    }
}

/** The app's channel for social sign-in events: the providers send, the sign-in screen listens. */
object SocialLoginEvents {
    val events = MutableSharedFlow<SocialLoginEvent>(extraBufferCapacity = 8)
}
