/*
 * Runs the edit-details screen end to end under Robolectric. Each test starts in MainActivity,
 * registers two accounts on the account server from the StandIns Hilt entry point, signs in as the
 * first and opens the edit form from My account. A test then replaces the form's single text
 * field, taps Save, and checks both the message on screen and the display name in the server's
 * account map. The order of the setup steps matters. Accounts must exist before loginWithToken,
 * and "Edit details" only appears once the login has reached the UI.
 */
package com.jaltevio.myaccount.ui.editaccount

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.LoginState
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class EditMyAccountTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter rather than a stored value, because compose.activity is only available after the
     * rule has launched the activity.
     */
    private val server get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java).accountServer()
    private val unexpectedError = "Something went wrong. Please try again."

    private fun click(text: String) {
        // When several nodes carry the text, the last one in the semantics tree is clicked.
        compose.onAllNodesWithText(text).onLast().performClick()
        compose.waitForIdle()
    }

    /**
     * Polls for up to 5 seconds until at least one node shows the text, for results that arrive
     * after waitForIdle has returned.
     */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun save(name: String) {
        // onNode fails when no node or more than one node matches, so the form must hold exactly
        // one editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        click("Save")
    }

    @Before
    fun signInAndOpenMyDetails() {
        compose.openMyAccount()
        server.accounts["t-ann"] = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)
        server.accounts["t-bob"] = UserInfo("bob@example.com", "Bob", LoginState.LoggedIn, isVerified = true)
        // runBlocking returns once the login call finishes. waitForIdle then lets the screen pick
        // up the new session before the wait for "Edit details".
        runBlocking { server.loginWithToken("t-ann") }
        compose.waitForIdle()
        awaitText("Edit details")
        compose.onAllNodesWithText("Edit details").onLast().performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun aSignedInUserChangesTheirNameAndMyAccountShowsIt() {
        compose.onNodeWithText("Email: ann@example.com").assertExists()
        save("Annie")
        awaitText("Your display name has been updated.")
        // After a successful save, going up returns to My account, whose display-name line must
        // already carry the new value.
        compose.onNodeWithContentDescription("Navigate up").performClick()
        awaitText("Display name: Annie")
        assertEquals("Annie", server.accounts["t-ann"]?.displayName)
    }

    @Test
    fun aBlankOrUnchangedNameDoesNothingAndAnotherAccountsNameIsRefused() {
        // A whitespace-only name and a name that differs from the current one only by surrounding
        // spaces are both expected to show no error and to leave the stored name as it was.
        save("   ")
        save(" Ann ")
        compose.onNodeWithText(unexpectedError).assertDoesNotExist()
        assertEquals("Ann", server.accounts["t-ann"]?.displayName)

        // This differs from the second account's name only in letter case. The server is expected
        // to refuse it with the generic error and keep the old name.
        save("bob")
        awaitText(unexpectedError)
        assertEquals("Ann", server.accounts["t-ann"]?.displayName)
    }

    @Test
    fun withNoConnectionTheNameIsNotSentAndTheScreenSaysSo() {
        // Clearing the active network info makes ConnectivityManager report no network. The save
        // must then show the offline message and never change the server's copy.
        shadowOf(compose.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        save("Annie")
        awaitText("No connection. Check your network and try again.")
        assertEquals("Ann", server.accounts["t-ann"]?.displayName)
    }
}
