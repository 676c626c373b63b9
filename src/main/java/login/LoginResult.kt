package login

import com.jaltevio.domain.model.auth.UserInfo

/** The account a social sign-in signed in. */
data class LoginResult(val userInfo: UserInfo)
