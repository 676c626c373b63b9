package login

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import resources.R

/** Where the app goes once a sign-in has succeeded. */
class LoginNavigator {
    /**
     * Brings the main flow back to the sign-in entry that [dispatchingFragment] (its container) stands
     * for, closing what was opened above it (a web page, say); the entry then closes itself when the
     * sign-in has just happened, which returns the user to where sign-in was opened.
     */
    fun navigateAfterLogin(dispatchingFragment: Fragment?, userInfo: UserInfo?, ssoEventOrigin: SsoEventOrigin) {
        if (userInfo != null) dispatchingFragment?.findNavController()?.popBackStack(R.id.authEntry, false)
    }
}
