package jm

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import session.LoginState
import stubs.loadContent
import stubs.standIns

// A tall screen, so that the whole history is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class CommentsHistoryTest {
    /**
     * A getter, so each use fetches the ConnectivityManager again from the application context;
     * the `!!` fails the test if the service is missing.
     */
    private val connectivity get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    /**
     * Captured when the test instance is built, before any rule runs, so it holds the starting
     * network state; the offline test puts it back later, and openMyCommentsAs compares against
     * it.
     */
    private val connected = connectivity.activeNetworkInfo

    /** The news and comments the stand-ins hold before the app starts; a test named "withoutAConnection…" starts offline. */
    @get:Rule(order = 0)
    val content = object : TestWatcher() {
        // Being the outer rule, this runs before the activity launches, so the app starts with
        // this content and this network state.
        override fun starting(description: Description) {
            if (description.methodName.startsWith("withoutAConnection")) shadowOf(connectivity).setActiveNetworkInfo(null)
            // Ann wrote c1 and c4 on article 101 and c2 on 102; c3 is Bo's, and c4 replies to it,
            // so Ann's history holds three comments on two articles.
            val sections = mapOf(
                "topics" to """[{"key": "news", "name": "News", "articles": [
                    {"id": "101", "url": "http://localhost:8080/news/101", "title": "Bridge reopens"},
                    {"id": "102", "url": "http://localhost:8080/news/102", "title": "Budget in detail"}]}]""",
                "homeFeed" to """[{"topic": "news", "position": 0, "layout": "list", "size": 2}]""",
                "comments" to """[
                    {"id": "c1", "article": "101", "author": "ann@example.com", "text": "About time.", "time": "2026-12-01T10:00:00Z"},
                    {"id": "c2", "article": "102", "author": "ann@example.com", "text": "Where does it go?", "time": "2026-12-02T10:00:00Z"},
                    {"id": "c3", "article": "101", "author": "bo@example.com", "text": "Not for bikes.", "time": "2026-12-03T10:00:00Z"},
                    {"id": "c4", "article": "101", "author": "ann@example.com", "text": "It is now.", "time": "2026-12-04T10:00:00Z", "parent": "c3"}]""",
            )
            loadContent(sections)
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Read anew on each use; the cast throws if the primary navigation fragment is not a
     * NavHostFragment.
     */
    private val nav get() = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /**
     * Waits up to 5 s for at least one node with exactly this text; on timeout waitUntil throws
     * and the test fails.
     */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        awaitText(text)
        // The same text can appear in more than one node, so the first match is clicked.
        compose.onAllNodesWithText(text).onFirst().performClick()
        compose.waitForIdle()
    }

    /** Signs [email] in once the home feed has loaded (when online), then opens My account's "My comments". */
    private fun openMyCommentsAs(email: String) {
        // Waits for the home feed only while the active network still equals the captured one;
        // offline this wait is skipped.
        if (connected == connectivity.activeNetworkInfo) awaitText("Budget in detail")
        val server = standIns.accountServer()
        // Any email can be signed in this way, including one that has no comments in the content.
        server.accounts["token"] = UserInfo(email, "Ann", LoginState.LoggedIn, isVerified = true)
        runBlocking { server.loginWithToken("token") }
        compose.openMyAccount()
        click("My comments")
        assertEquals(R.id.myComments, nav.currentDestination?.id)
    }

    /**
     * fetchSemanticsNode fails unless exactly one node matches, so each text passed here must be
     * unique on screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun myCommentsShowsTheUsersCommentsUnderEachArticleNewestFirstAndAHeaderOpensItsComments() {
        openMyCommentsAs("ann@example.com")
        awaitText("About time.")
        // Expected order: header 101, then c4 (Dec 4) above c1 (Dec 1), newest first, then header
        // 102 and c2.
        val shown = listOf("Bridge reopens", "It is now.", "About time.", "Budget in detail", "Where does it go?")
        // The list equals itself sorted by vertical position only when the nodes appear in this
        // order from top to bottom.
        assertEquals(shown, shown.sortedBy(::top))
        // c3 is Bo's, so it is not in Ann's history.
        compose.onNodeWithText("Not for bikes.").assertDoesNotExist()

        click("Budget in detail")
        assertEquals(R.id.comments, nav.currentDestination?.id)
        val arguments = nav.currentBackStackEntry?.arguments!!
        // Comparing pairs checks the article id and the title in one assertion.
        assertEquals("102" to "Budget in detail", arguments.getString("articleId") to arguments.getString("articleTitle"))
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyState() {
        // No seeded comment has this author.
        openMyCommentsAs("cy@example.com")
        awaitText("No comments yet")
    }

    @Test
    fun withoutAConnectionTheFailureShowsAndRetryLoadsOnceOnline() {
        // The name starts with "withoutAConnection", so the content rule removed the network
        // before launch.
        openMyCommentsAs("ann@example.com")
        awaitText("Load my comments again")
        compose.onNodeWithText("About time.").assertDoesNotExist()

        // Restores the captured network info, so the retry can load.
        shadowOf(connectivity).setActiveNetworkInfo(connected)
        click("Load my comments again")
        awaitText("About time.")
        compose.onNodeWithText("Load my comments again").assertDoesNotExist()
    }
}
