/*
 * Boots MainActivity into the home feed with fixed JSON content: topics with articles, a puzzles
 * section, a podcasts section, a tag and four comments. The tests then check what the feed shows
 * and in what order, how locked content behaves, saving, a placement, and the offline error. The
 * content watcher is the outer rule (order 0), so loadContent runs before the compose rule (order
 * 1) launches the activity. screenTexts flattens every semantics root into a list of texts, so
 * assertions can compare order on screen while filtering out unrelated text.
 */
package com.jaltevio.topic.ui.homefeed

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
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
import result.Success
import session.LoginState
import stubs.loadContent
import stubs.standIns
import subscription.Subscription

// A tall screen, so that the whole feed is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /**
     * Reads the service from the application context, so the watcher can use it before any
     * activity exists. The !! fails fast if the service is missing.
     */
    private val connectivity get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    /**
     * Captured when the test instance is constructed, before the watcher can take the network
     * away, so the retry test can put the original network info back.
     */
    private val connected = connectivity.activeNetworkInfo

    /**
     * The news the stand-ins hold before the app starts, as the launcher hands them the content file; a test
     * named "withoutAConnection…" starts with the device offline.
     */
    @get:Rule(order = 0)
    val content = object : TestWatcher() {
        // JUnit calls starting before each test method, and as the outer rule this call comes
        // before the activity launches.
        override fun starting(description: Description) {
            if (description.methodName.startsWith("withoutAConnection")) shadowOf(connectivity).setActiveNetworkInfo(null)
            // Articles reference tag ids (5 resolves to "Politics"), and homeFeed places topics by
            // position. The comment generator makes ids c1 to c4 on article 101, which matches
            // that article's commentsCount of 4.
            val sections = mapOf(
                "topics" to """[
                    {"key": "news", "name": "News", "articles": [
                        {"id": "101", "url": "http://localhost:8080/news/101", "title": "Bridge reopens", "tags": [5], "commentsStatus": "open", "commentsCount": 4},
                        {"id": "102", "url": "http://localhost:8080/news/102", "title": "Budget in detail", "tags": [5], "requiresSubscription": true}]},
                    {"key": "sport", "name": "Sport", "articles": [
                        {"id": "201", "url": "http://localhost:8080/sport/201", "title": "Cup final", "tags": [5]}]},
                    {"key": "premium_puzzles", "name": "Puzzles", "type": "puzzles"},
                    {"key": "pods", "name": "Podcasts", "url": "appConfig://podcasts", "type": "podcasts"}]""",
                "homeFeed" to """[{"topic": "news", "position": 0, "layout": "list", "size": 2},
                    {"topic": "sport", "position": 1, "layout": "list", "size": 2},
                    {"topic": "premium_puzzles", "position": 2, "layout": "list", "size": 4},
                    {"topic": "pods", "position": 3, "layout": "list", "size": 4}]""",
                "podcasts" to """[{"id": "brief", "title": "The Brief", "episodes": [
                    {"id": "e1", "title": "Storm season", "duration": "31 min", "publishedDate": "2026-12-01", "requiresSubscription": true}]}]""",
                "puzzles" to """[{"id": "p1", "title": "Crossword", "url": "http://localhost:8080/puzzles/p1", "requiresSubscription": true}]""",
                "tags" to """[{"id": 5, "name": "Politics"}]""",
                "comments" to (1..4).joinToString(",", "[", "]") {
                    """{"id": "c$it", "article": "101", "author": "bo@example.com", "text": "Comment $it", "time": "2026-12-0${it}T10:00:00Z"}"""
                },
            )
            loadContent(sections)
        }
    }

    /**
     * As the inner rule, the activity starts only after the content above has been loaded.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val nav get() = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** Waits for a text that the feed's load brings (it is built on the IO dispatcher). */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        // Waits first, because teasers appear only after the asynchronous load. onFirst then picks
        // the top match when several teasers share a label such as "Save".
        awaitText(text)
        compose.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
    }

    private fun screenTexts(): List<String> {
        // Collects a node's own texts and then its children's, recursively. The result is
        // pre-order tree order, and the texts of multiple roots are joined one after another.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts)
    }

    @Test
    fun startsIntoTheHomeFeedWithItsSectionsAndTeasersInOrder() {
        // The crossword is in the third section listed, so its presence shows that the feed loaded
        // past the first two sections.
        awaitText("Crossword")
        assertEquals(R.id.homeFeed, nav.currentDestination?.id)
        val shown = listOf("News", "Bridge reopens", "Politics", "4 comments", "Budget in detail", "Premium", "See more News",
            "Sport", "Cup final", "See more Sport", "Puzzles", "Crossword")
        // The filter keeps only the expected strings, and distinct keeps the first occurrence of
        // each. The check is therefore on the order in which each text first appears.
        assertEquals(shown, screenTexts().filter { it in shown }.distinct())
    }

    @Test
    fun aLockedEpisodesBadgeIsAsTallAsItsPlayGlyph() {
        awaitText("Storm season")
        // The unmerged tree is needed to reach the icons' own descriptions inside merged teaser
        // nodes. The sizes are compared in pixels.
        fun height(description: String) = compose.onAllNodesWithContentDescription(description, useUnmergedTree = true).onFirst().fetchSemanticsNode().size.height
        assertEquals(height("Play"), height("Locked"))
    }

    @Test
    fun aSubscriberOnlyTeaserOpensThePaywallUnlessTheUserHasSubscribed() {
        click("Budget in detail")
        // The article is subscriber-only and no purchase exists yet, so tapping it opens the
        // paywall dialog.
        assertEquals(R.id.subscriptionDialog, nav.currentDestination?.id)
        // NavController calls are made on the UI thread.
        compose.runOnUiThread { nav.popBackStack() }

        standIns.store().products += Subscription("premium_monthly", Subscription.ActivePlan.Monthly)
        standIns.store().grantPurchase("premium_monthly")
        // The store's premium state is refreshed from the granted purchase before the same teaser
        // is tapped again.
        runBlocking { standIns.store().restoreSubscription() }
        click("Budget in detail")
        assertEquals(R.id.singleArticleFlow, nav.currentDestination?.id)
        assertEquals("102", nav.currentBackStackEntry?.arguments?.getString("articleId"))
    }

    @Test
    fun savingAsksASignedOutUserToSignInAndThenSaves() {
        // The first teaser's "Save" opens sign-in, because nobody is signed in.
        click("Save")
        assertEquals(R.id.authEntry, nav.currentDestination?.id)

        val server = standIns.accountServer()
        server.accounts["token"] = UserInfo("ann@example.com", "Ann", LoginState.LoggedIn, isVerified = true)
        runBlocking {
            server.loginWithToken("token")
            // Reporting the user info with a SavedArticles origin is what completes the save
            // started from a teaser. After the sign-in screen is popped, the teaser shows "Saved",
            // and tapping it reverts to "Save".
            server.handleUserInfoResult(Success(server.accounts.getValue("token")), SsoEventOrigin.SavedArticles(Trigger.Teaser))
        }
        compose.runOnUiThread { nav.popBackStack() }
        awaitText("Saved")
        click("Saved")
        awaitText("Save")
    }

    @Test
    fun aPlacementShowsAfterItsSectionAndClosingItRemovesIt() {
        awaitText("Get the news as it happens")
        val shown = listOf("See more Sport", "Get the news as it happens", "Puzzles")
        // Without distinct, each of the three texts must appear exactly once, with the placement
        // sitting between the Sport section's link and the Puzzles header.
        assertEquals(shown, screenTexts().filter { it in shown })
        click("Close")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Get the news as it happens").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun withoutAConnectionTheErrorShowsAndRetryLoadsTheFeed() {
        // The watcher took the network away for this test name, so the first load fails and no
        // teaser is shown.
        awaitText("The news could not be loaded: No connection")
        compose.onAllNodesWithText("Bridge reopens").assertCountEquals(0)

        // Restores the network info captured at construction, so "Retry" can succeed.
        shadowOf(connectivity).setActiveNetworkInfo(connected)
        click("Retry")
        awaitText("Bridge reopens")
        compose.onAllNodesWithText("The news could not be loaded: No connection").assertCountEquals(0)
    }
}
