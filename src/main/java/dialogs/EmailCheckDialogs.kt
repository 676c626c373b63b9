package dialogs

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes

/** The dialog shown while an e-mail address is checked with the account server. */
object EmailCheckDialogs {
    private var progress: AlertDialog? = null

    fun showProgress(activity: Activity, @StringRes message: Int) {
        hideProgress()
        progress = AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show()
    }

    fun hideProgress() {
        progress?.dismiss()
        progress = null
    }
}
