package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jaltevio.domain.model.auth.UserInfo

/** Hands the delete-account dialog's outcome to the screen under it, as its "account_deleted" entry. */
class DeleteAccountNavigator {
    fun sendResult(fragment: Fragment, userInfo: UserInfo, result: Boolean) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("account_deleted", result)
    }
}
