package podcast.episodes

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.repository.PodcastRepository
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import flavor.CropSpec
import flavor.FlavorConfig
import java.io.IOException
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.R
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class PodcastEpisodesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Fetched through the Hilt entry point on each use; the cast needs the activity's application
     * to be a NewsApplication.
     */
    private val newsServer get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java).newsServer()
    private val nav get() = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    /**
     * Matches nodes whose content description starts with "episode:"; `single()` throws if a node
     * carries other than one description.
     */
    private val episodeCards = SemanticsMatcher("an episode card") {
        SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription].single().startsWith("episode:")
    }

    @Before
    fun givePodcasts() {
        // `single` throws unless exactly one section is named "podcasts".
        newsServer.sections.single { it.section == "podcasts" }.load(JSONArray("""[
            {"id": "brief", "title": "The Brief", "subtitle": "Daily news", "episodes": [
              {"id": "e1", "title": "Budget day", "description": "The budget.", "subtitle": "Economics", "duration": "12 min", "publishedDate": "2024-05-02"},
              {"id": "e2", "title": "At the count", "description": "Strong words.", "subtitle": "Election", "duration": "25 min", "explicit": true, "publishedDate": "2024-05-01"}]},
            {"id": "quiet", "title": "Quiet Hour", "subtitle": "Soon", "episodes": []}]"""))
    }

    private fun open(podcastId: String) {
        compose.runOnUiThread { nav.navigate(R.id.podcastFlow, bundleOf("podcastId" to podcastId)) }
        compose.waitForIdle()
    }

    @Test
    fun showsTheHeaderAndEpisodesInOrderAndAClickOpensTheEpisode() {
        open("brief")
        compose.onNodeWithText("The Brief").assertExists()
        compose.onNodeWithText("Daily news").assertExists()
        // Descriptions are read in semantics tree order, so this checks that cards appear in the
        // order the JSON lists them.
        val shown = compose.onAllNodes(episodeCards).fetchSemanticsNodes().map { it.config[SemanticsProperties.ContentDescription].single() }
        assertEquals(listOf("episode:e1", "episode:e2"), shown)
        // The tag text sits inside a card's merged node, so the unmerged tree is searched; exactly
        // one tag exists.
        compose.onAllNodesWithText("Explicit", useUnmergedTree = true).assertCountEquals(1)
        // That one tag lies inside e2's card.
        compose.onNode(hasText("Explicit") and hasAnyAncestor(hasContentDescription("episode:e2")), useUnmergedTree = true).assertExists()

        compose.onNodeWithContentDescription("episode:e2").performClick()
        compose.waitForIdle()
        assertEquals(R.id.podcastEpisode, nav.currentDestination?.id)
        assertEquals("e2", nav.currentBackStackEntry?.arguments?.getString("episodeId"))
        // The episode screen shows the title of the episode that was clicked.
        compose.onNodeWithText("At the count").assertExists()
    }

    @Test
    fun aFailingRepositoryGivesTheErrorState() {
        // Delegation forwards every PodcastRepository member to the news server except
        // getEpisodes, which always throws.
        val failing = object : PodcastRepository by newsServer {
            override suspend fun getEpisodes(channelId: String) = throw IOException("offline")
        }
        // Built directly rather than by navigation; the view model reads "podcastId" from the
        // SavedStateHandle.
        val viewModel = PodcastEpisodesViewModel(SavedStateHandle(mapOf("podcastId" to "brief")), failing, FlavorConfig("p", CropSpec(12, 6, 4)))
        // The check below relies on waitForIdle letting the view model's load run before uiState
        // is read.
        compose.waitForIdle()
        assertTrue(viewModel.uiState.value is PodcastEpisodesUiState.Error)
    }

    @Test
    fun aPodcastWithNoEpisodesShowsTheHeaderAndNoItems() {
        open("quiet")
        compose.onNodeWithText("Quiet Hour").assertExists()
        // The section heading still shows when the list is empty.
        compose.onNodeWithText("Episodes").assertExists()
        compose.onAllNodes(episodeCards).assertCountEquals(0)
    }
}
