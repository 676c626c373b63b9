/*
 * Tests My account as it looks to a signed-out user, after openMyAccount in @Before has opened it
 * from the home feed. Each test taps entries by their text and then checks navigation, an
 * on-screen message, or the state held by objects from the StandIns entry point: the store and the
 * account server. Each click scrolls first and settles with waitForIdle. Text that comes from
 * rebuilt state is awaited with a polling wait instead.
 */
package com.jaltevio.myaccount.ui.myaccount

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import resources.R
import session.LoginState
import stubs.StandIns
import subscription.Subscription

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, since the activity only exists once the compose rule has launched it.
     */
    private val standIns get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java)

    private fun click(text: String) {
        // Scrolling first lets entries below the visible area be clicked. onLast picks the last
        // node when the text appears more than once.
        compose.onAllNodesWithText(text).onLast().performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Before
    fun startInMyAccount() = compose.openMyAccount()

    /** Waits for a text that a state change brings (the state is built on the IO dispatcher). */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startsSignedOutInMyAccountAndAnEntryOpensItsPage() {
        compose.onNodeWithText("Sign in or register to comment, follow topics and save articles.").assertExists()
        click("Terms and conditions")
        // The primary navigation fragment is cast to NavHostFragment, and its controller's current
        // destination shows which screen the entry opened.
        val nav = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        assertEquals(R.id.webContent, nav.currentDestination?.id)
        compose.onNodeWithText("http://localhost:8080/pages/terms_and_conditions").assertExists()
    }

    @Test
    fun rapidTapsOnTheVersionUnlockDeveloperOptions() {
        // Twenty-two taps must leave developer options hidden. The 23rd tap, made next, must
        // reveal it.
        repeat(22) { click("Version 1.0") }
        compose.onNodeWithText("Developer options").assertDoesNotExist()
        click("Version 1.0")
        // The click fails if no node has this text, so it acts as the check that the entry
        // appeared.
        click("Developer options")
    }

    @Test
    fun restoreSaysWhatTheStoreFound() {
        click("Restore subscription")
        compose.onNodeWithText("No active subscription was found.").assertExists()
        // Runs main-looper work scheduled within the next six seconds, so tasks posted by the
        // first restore have run before the store is changed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        compose.waitForIdle()

        // A monthly product plus a granted purchase of it lets the second restore find an active
        // subscription. Its plan name then appears once the state is rebuilt.
        standIns.store().products += Subscription("premium_monthly", Subscription.ActivePlan.Monthly)
        standIns.store().grantPurchase("premium_monthly")
        click("Restore subscription")
        compose.onNodeWithText("Your subscription has been restored.").assertExists()
        awaitText("Monthly")
    }

    @Test
    fun signOutClearsTheSession() {
        val server = standIns.accountServer()
        server.accounts["token"] = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)
        runBlocking { server.loginWithToken("token") }
        compose.waitForIdle()
        awaitText("ann@example.com")
        click("Sign out")
        // Checked straight after the click's idle wait, so sign-out must have cleared the server
        // session by then.
        assertFalse(server.isLoggedIn())
        awaitText("Sign in or register to comment, follow topics and save articles.")
    }
}
