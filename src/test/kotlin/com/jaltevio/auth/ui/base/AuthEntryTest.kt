/*
 * Drives the sign-in entry screen inside the real MainActivity, with each test starting in My
 * account. The account and auth services come from the Hilt StandIns entry point. Tests seed
 * server accounts and provider mappings, then tap a provider button or submit an e-mail through
 * the keyboard's Done action. Each then waits on compose text, view visibility or a snackbar
 * before checking the screen or the server's login state.
 */
package com.jaltevio.auth.ui.base

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.jaltevio.auth.R
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.LoginState
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class AuthEntryTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each access resolves the entry point from the activity the rule has already
     * launched.
     */
    private val server get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java).accountServer()
    private val ann = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)

    /**
     * Runs after the compose rule starts the activity, so every test begins on My account.
     */
    @Before
    fun startInMyAccount() = compose.openMyAccount()

    /**
     * Returns null while the view is not in the activity's hierarchy, which is what the waits
     * below poll on.
     */
    private fun <T : View> view(id: Int): T? = compose.activity.findViewById(id)
    /**
     * Matches substrings, so text inside a longer label also counts. The wait fails after five
     * seconds.
     */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** My account's "Sign in", then the entry once it shows the providers' buttons. */
    private fun openSignIn() {
        // Takes the last node with this text, since more than one may match. Scrolling to it first
        // makes it clickable.
        compose.onAllNodesWithText("Sign in").onLast().performScrollTo().performClick()
        // The btnGoogleLogin view becoming visible marks the entry screen as ready. The
        // fifteen-second limit allows time for navigation.
        compose.waitUntil(15_000) { view<View>(R.id.btnGoogleLogin)?.isVisible == true }
    }

    private fun enterEmail(address: String) {
        view<TextInputLayout>(R.id.tilEmail)!!.editText!!.run {
            setText(address)
            // The Done editor action submits the address as the keyboard would, with no button
            // involved.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        compose.waitForIdle()
    }

    @Test
    fun googleSignInFromMyAccountSignsInTheProvidersAccountAndMyAccountShowsIt() {
        // The GOOGLE provider maps to token t-ann, and that token maps to a verified user, so this
        // sign-in resolves to that account.
        server.accounts["t-ann"] = ann
        server.providerAccounts["GOOGLE"] = "t-ann"
        openSignIn()
        view<View>(R.id.btnGoogleLogin)!!.performClick()
        awaitText("Ann")
        assertTrue(server.isLoggedIn())
        val nav = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // After sign-in, navigation ends on My account.
        assertEquals(resources.R.id.myAccount, nav.currentDestination?.id)
    }

    @Test
    fun aProviderWithNoAccountShowsTheFailureAndLeavesTheUserSignedOut() {
        // No provider account is mapped for Apple, so this sign-in fails.
        openSignIn()
        view<View>(R.id.btnAppleLogin)!!.performClick()
        val snackbarText = com.google.android.material.R.id.snackbar_text
        // The snackbar's text view exists only once the snackbar is shown, so polling for it keeps
        // the text from being read too early.
        compose.waitUntil(5_000) { view<TextView>(snackbarText) != null }
        assertEquals("No Apple account is signed in on this device.", view<TextView>(snackbarText)!!.text.toString())
        assertFalse(server.isLoggedIn())
    }

    @Test
    fun anInvalidAddressShowsTheValidatorsMessageAndStays() {
        openSignIn()
        // The address has no dot after the @. The entry screen stays, as btnGoogleLogin still
        // being visible shows.
        enterEmail("ann@example")
        assertEquals("Enter a valid e-mail address.", view<TextInputLayout>(R.id.tilEmail)!!.error.toString())
        assertTrue(view<View>(R.id.btnGoogleLogin)!!.isVisible)
    }

    @Test
    fun aKnownAddressLeadsToEmailLoginAndANewOneToRegistration() {
        // Only the first address has an account, so it leads to e-mail login, and the second
        // address leads to registration.
        server.accounts["t-ann"] = ann
        openSignIn()
        enterEmail("ann@example.com")
        awaitText("Sign in with e-mail")
        compose.onNodeWithText("ann@example.com").assertExists()

        // Back from the e-mail login screen returns to the entry screen, whose e-mail field is
        // awaited before the next address is entered.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { view<View>(R.id.tilEmail) != null }
        enterEmail("bob@example.com")
        awaitText("Register with e-mail")
        compose.onNodeWithText("bob@example.com").assertExists()
        // Only checked: no verification e-mail is sent.
        assertEquals(emptyList<String>(), EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java).authService().verificationEmails)
    }
}
