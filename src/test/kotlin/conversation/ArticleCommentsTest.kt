/*
 * Opens an article's comments and a comment's thread from home-feed teasers under Robolectric. The
 * content watcher runs as the outer rule and loads two articles plus generated comments before the
 * compose rule starts the activity. The number of comments depends on the test method's name.
 * Tests wait on texts, follow the NavController destination, and read the reports and likes
 * recorded by the comments platform from StandIns. Connectivity is switched off and back on
 * through the shadow ConnectivityManager to drive the failure paths.
 */
package conversation

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.main.ui.main.MainActivity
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

/** An article's comments and a comment's thread, opened from the home feed's teasers as a user opens them. */
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class ArticleCommentsTest {
    private val connectivity get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    /**
     * Captured at construction, while the network is still up, so tests can restore it after going
     * offline.
     */
    private val connected = connectivity.activeNetworkInfo

    /** Two articles, "Bridge reopens" open for comments with six comments (one with a reply) and "Roadworks" closed with none. */
    @get:Rule(order = 0)
    val content = object : TestWatcher() {
        // Runs before each test and, being the outer rule, before the activity launches.
        override fun starting(description: Description) {
            val sections = mapOf(
                "topics" to """[{"key": "news", "name": "News", "articles": [
                    {"id": "101", "url": "http://localhost:8080/news/101", "title": "Bridge reopens", "commentsStatus": "open"},
                    {"id": "102", "url": "http://localhost:8080/news/102", "title": "Roadworks", "commentsStatus": "closed"}]}]""",
                "homeFeed" to """[{"topic": "news", "position": 0, "layout": "list", "size": 2}]""",
                // A test named "aLongConversation…" has 52 comments, more than a page.
                "comments" to (1..if (description.methodName.startsWith("aLongConversation")) 52 else 6).joinToString(",", "[", "]") {
                    """{"id": "c$it", "article": "101", "author": "u$it", "authorName": "Reader $it", "text": "Comment $it", "time": "2026-12-01T10:${"%02d".format(it)}:00Z"}"""
                }.replace("]", """, {"id": "r1", "article": "101", "parent": "c2", "author": "u7", "text": "Reply to 2", "time": "2026-12-08T10:00:00Z"}]"""),
            )
            loadContent(sections)
        }
    }

    /**
     * The inner rule, so the activity starts only after loadContent.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val nav get() = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String, last: Boolean = false) {
        awaitText(text)
        // With last set, the final match is clicked, as for a confirmation button that shares its
        // label with the item that opened it.
        compose.onAllNodesWithText(text).let { if (last) it.onLast() else it.onFirst() }.performClick()
        compose.waitForIdle()
    }

    private fun screenTexts(): List<String> {
        // Collects texts in pre-order across all semantics roots, for order checks.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts)
    }

    /**
     * Registers an account and logs in on the server, to be called before the screen that needs
     * the signed-in state opens.
     */
    private fun signIn() {
        standIns.accountServer().accounts["token"] = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)
        runBlocking { standIns.accountServer().loginWithToken("token") }
    }

    @Test
    fun aTeasersCommentsShowNewestFirstWithAnAdvertAfterTheFifth() {
        // The count includes the reply: 6 top-level comments plus 1 reply makes 7.
        click("7 comments")
        awaitText("Comment 6")
        assertEquals(R.id.comments, nav.currentDestination?.id)
        // Newest first means Comment 6 down to Comment 1. The advert comes after the fifth shown
        // comment, so between Comment 2 and Comment 1. The reply does not appear in this list.
        val shown = listOf("Bridge reopens", "Comment 6", "Comment 5", "Comment 4", "Comment 3", "Comment 2", "Advertisement", "Comment 1")
        assertEquals(shown, screenTexts().filter { it in shown })
    }

    @Test
    fun aLongConversationLoadsItsNextPageFromTheLoadMoreButton() {
        // 52 comments plus the reply makes 53. Comment 52 is the newest and appears first, while
        // the oldest, Comment 1, is only reached after the next page loads.
        click("53 comments")
        awaitText("Comment 52")
        // Finds the scrollable list. performScrollToNode scrolls until a matching item is
        // composed, which lets it reach items not yet laid out.
        val list = compose.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Load more comments"))
        click("Load more comments")
        list.performScrollToNode(hasText("Comment 1"))
    }

    @Test
    fun anArticleClosedForCommentsWithoutCommentsSaysSo() {
        // Roadworks is closed for comments and has none, so its teaser reads "0 comments".
        click("0 comments")
        awaitText("There are no comments on this article.")
        val shown = listOf("Roadworks", "Commenting is closed on this article.", "There are no comments on this article.")
        assertEquals(shown, screenTexts().filter { it in shown })
    }

    @Test
    fun aFailedLoadShowsTheFailureAndItsRetryLoadsTheComments() {
        // Waits for the feed while still online, so only the comments load fails.
        awaitText("7 comments")
        shadowOf(connectivity).setActiveNetworkInfo(null)
        click("7 comments")
        awaitText("Load the comments again")
        shadowOf(connectivity).setActiveNetworkInfo(connected)
        click("Load the comments again")
        awaitText("Comment 6")
    }

    @Test
    fun aReportedCommentReachesTheCommentsPlatform() {
        click("7 comments")
        click("Report")
        // The first "Report" belongs to the newest comment, c6, and opens a confirmation. The last
        // "Report" is that confirmation's button.
        click("Report", last = true)
        compose.waitUntil(5_000) { standIns.commentsPlatform().reports.isNotEmpty() }
        assertEquals(listOf("c6"), standIns.commentsPlatform().reports)
    }

    @Test
    fun aSignedOutLikeOpensSignIn() {
        click("7 comments")
        // The first like button belongs to the newest comment. Signed out, the tap must open
        // sign-in and record no like.
        click("Like (0)")
        compose.waitUntil(5_000) { nav.currentDestination?.id == R.id.authEntry }
        assertEquals(emptyMap<String, Any>(), standIns.commentsPlatform().likes)
    }

    @Test
    fun aThreadShowsItsRepliesAndALikeWithoutAConnectionSaysSo() {
        signIn()
        click("7 comments")
        // Opens the thread of c2, the only comment with a reply.
        click("Replies (1)")
        awaitText("Reply to 2")
        assertEquals(R.id.commentThread, nav.currentDestination?.id)
        click("Like (0)")
        awaitText("Liked (1)")
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Unliking offline must show the connection message and leave r1's like recorded for the
        // signed-in account.
        click("Liked (1)")
        awaitText("No connection. Check your network and try again.")
        assertEquals(setOf("ann@example.com"), standIns.commentsPlatform().likes["r1"])
    }
}
