/*
 * Tests the delete-account dialog opened from My account in MainActivity, with an account server
 * taken from the Hilt StandIns entry point. Before each test, a verified account is registered
 * under a token, logged in through the server and the "Delete account" item is tapped. Each test
 * then taps Yes or No in the latest dialog and checks the dialog, the follow-up alert and the
 * server's state.
 */
package com.jaltevio.auth.ui.deleteaccount

import android.app.AlertDialog
import android.view.View
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.jaltevio.auth.R
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import result.Failure
import session.LoginState
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val server get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java).accountServer()
    /**
     * The most recently shown dialog, which after setup is the delete-account dialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()

    /** Taps a view of the delete-account dialog. */
    private fun tap(id: Int) {
        // The click runs on the UI thread, and waitForIdle lets the resulting work finish before
        // any assertion.
        compose.runOnUiThread { dialog.findViewById<View>(id)!!.performClick() }
        compose.waitForIdle()
    }

    @Before
    fun signInAndOpenDeleteAccount() {
        compose.openMyAccount()
        server.accounts["t-ann"] = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)
        // Logs in directly through the server, not through the UI. The wait below shows My account
        // reflecting the login.
        runBlocking { server.loginWithToken("t-ann") }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Delete account").fetchSemanticsNodes().isNotEmpty() }
        // Takes the last matching node, as more than one may carry this text.
        compose.onAllNodesWithText("Delete account").onLast().performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun yesDeletesTheAccountAndSignsOut() {
        tap(R.id.btnYes)
        // The confirmation is an AlertDialog, waited for until it shows before its title is read.
        compose.waitUntil(5_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Your account has been deleted", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title)
        assertFalse(server.isLoggedIn())
        // A fresh login with the same token now fails, so the account itself is gone, not just the
        // session.
        assertTrue(runBlocking { server.loginWithToken("t-ann") } is Failure)
        // My account returns to its signed-out state.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun noKeepsTheAccount() {
        tap(R.id.btnNo)
        assertFalse(dialog.isShowing)
        assertTrue(server.isLoggedIn())
        assertTrue("t-ann" in server.accounts)
    }

    @Test
    fun aFailureFromTheServerShowsTheErrorView() {
        // With the account removed, the deletion fails on the server while the session stays.
        server.accounts.remove("t-ann")
        tap(R.id.btnYes)
        // The dialog stays open and shows its error view instead of closing.
        compose.waitUntil(5_000) { dialog.findViewById<View>(R.id.viewError)!!.visibility == View.VISIBLE }
        assertTrue(dialog.isShowing)
        assertTrue(server.isLoggedIn())
    }
}
