/*
 * Shows the failure's reason in a long Snackbar on the given view.
 */
package ui

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.jaltevio.domain.model.auth.AuthException

/** Tells the user why a sign-in failed. */
object LoginErrorPresenter {
    fun show(authException: AuthException, view: View, activity: Activity) {
        // No Snackbar appears once the activity is finishing.
        if (!activity.isFinishing) Snackbar.make(view, authException.reason, Snackbar.LENGTH_LONG).show()
    }
}
