/*
 * Robolectric UI tests of a podcast episode's screen in MainActivity. Before each test, one
 * podcast is loaded into the "podcasts" section with two episodes: e1 has no explicit flag, and e2
 * is explicit and its description is a bare ad-choices address. Each test navigates straight to
 * the podcast flow or to the episode destination with a bundle of arguments. It then checks the
 * details, the explicit tag, playing online and offline, the ad-choices link, and the error view
 * for an id that is not in the content.
 */
package podcast.episode

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltevio.main.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.R
import stubs.loadContent

/** An episode's screen, opened from its podcast's episodes list as a user opens it. */
@RunWith(RobolectricTestRunner::class)
class PodcastEpisodeTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val nav get() = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    @Before
    fun givePodcasts() = loadContent(mapOf("podcasts" to """[{"id": "brief", "title": "The Brief", "episodes": [
        {"id": "e1", "title": "Budget day", "description": "The budget.", "subtitle": "Economics", "duration": "12 min", "publishedDate": "2024-05-02"},
        {"id": "e2", "title": "At the count", "description": "megaphone.fm/adchoices", "subtitle": "Election", "duration": "25 min", "explicit": true, "publishedDate": "2024-05-01"}]}]"""))

    /**
     * Navigation runs on the UI thread, and waitForIdle lets the destination compose before the
     * test asserts.
     */
    private fun open(destination: Int, args: Pair<String, String>) {
        compose.runOnUiThread { nav.navigate(destination, bundleOf(args)) }
        compose.waitForIdle()
    }

    @Test
    fun anEpisodeFromTheListShowsItsDetailsAndTheExplicitTagOnlyWhenExplicit() {
        open(R.id.podcastFlow, "podcastId" to "brief")
        // Cards carry "episode:<id>" as their content description.
        compose.onNodeWithContentDescription("episode:e1").performClick()
        compose.waitForIdle()
        // onNodeWithText matches whole texts, and assertExists fails on several matches, so each
        // of these texts must sit in exactly one node.
        listOf("Budget day", "Economics", "The Brief • 12 min", "The budget.", "Published", "2024-05-02", "Length", "12 min", "Play")
            .forEach { compose.onNodeWithText(it).assertExists() }
        // e1 has no "explicit" field.
        compose.onNodeWithText("Explicit").assertDoesNotExist()
        // e2 has "explicit": true.
        open(R.id.podcastEpisode, "episodeId" to "e2")
        compose.onNodeWithText("Explicit").assertExists()
    }

    @Test
    fun playWhileConnectedShowsItPlaying() {
        open(R.id.podcastEpisode, "episodeId" to "e1")
        // The network is not changed in this test.
        compose.onNodeWithText("Play").performClick()
        compose.onNodeWithText("Playing").assertExists()
    }

    @Test
    fun playOfflineShowsTheNoConnectionMessageAndPlaysNothing() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // With no active network info, the app sees no connection when the episode opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        open(R.id.podcastEpisode, "episodeId" to "e1")
        compose.onNodeWithText("Play").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("No connection. Connect to play this episode.").assertExists()
        compose.onNodeWithText("Playing").assertDoesNotExist()
    }

    @Test
    fun theAdChoicesTextOpensItsPage() {
        open(R.id.podcastEpisode, "episodeId" to "e2")
        compose.onNodeWithText("megaphone.fm/adchoices").performClick()
        // nextStartedActivity is the intent the app started on the click.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // The text shown has no scheme, but the opened address has https.
        assertEquals("https://megaphone.fm/adchoices", opened.dataString)
    }

    @Test
    fun anUnknownEpisodeShowsTheErrorView() {
        // "none" matches no episode in the loaded content.
        open(R.id.podcastEpisode, "episodeId" to "none")
        compose.onNodeWithText("This episode could not be loaded.").assertExists()
        // The error view replaces the player, so there is no Play button.
        compose.onNodeWithText("Play").assertDoesNotExist()
    }
}
