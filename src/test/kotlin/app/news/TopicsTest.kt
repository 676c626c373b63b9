/*
 * Runs the topic repository against a local news server filled from a JSON content map. Each
 * instance seeds the shadow clock, builds the repository and server, then loads the content before
 * any test method runs. The tests check home-feed assembly, tag and author topics, cache expiry by
 * counting server requests, and following tags.
 */
package app.news

import app.core.SessionCacheDefaults
import app.model.HomeFeedKind
import app.model.PuzzleItem
import com.jaltevio.domain.model.Author
import com.jaltevio.domain.model.Tag
import android.os.SystemClock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.loadContent
import stubs.standIns

// The repository and the server read the clock that ShadowSystemClock moves.
@Config(instrumentedPackages = ["app.news", "news"])
@RunWith(RobolectricTestRunner::class)
class TopicsTest {
    /**
     * This must run before the fields below, so the repository and server are created against the
     * present time rather than Robolectric's default shadow time.
     */
    init {
        // The app's clock starts at the present, as a device's does.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /**
     * Field initialisers and init blocks run in textual order, so these are built after the clock
     * is set and before the content is loaded.
     */
    private val topics = standIns.topicRepository()
    private val server = standIns.newsServer()

    init {
        // The home feed names a topic, gone, that the topics list lacks. The puzzle topic has type
        // puzzles and no articles. Tag 5 and author 7 tie the first article to the tags and
        // authors sections.
        val content = mapOf(
            "topics" to """[
                {"key": "news", "name": "News", "articles": [
                    {"id": "101", "url": "http://localhost:8080/news/101", "title": "Bridge reopens", "tags": [5], "primaryTag": 5, "authors": [7], "commentsStatus": "open", "commentsCount": 3}]},
                {"key": "sport", "name": "Sport", "articles": [
                    {"id": "201", "url": "http://localhost:8080/sport/201", "title": "Cup final", "requiresSubscription": true}]},
                {"key": "premium_puzzles", "name": "Puzzles", "type": "puzzles"}]""",
            "homeFeed" to """[{"topic": "news", "position": 0, "layout": "list", "size": 6},
                {"topic": "gone", "position": 1, "layout": "list", "size": 2},
                {"topic": "premium_puzzles", "position": 2, "layout": "grid", "size": 4},
                {"topic": "sport", "position": 3, "layout": "list", "size": 3}]""",
            "puzzles" to """[{"id": "p1", "title": "Crossword", "url": "http://localhost:8080/puzzles/p1", "requiresSubscription": true}]""",
            "tags" to """[{"id": 5, "name": "Politics"}]""",
            "authors" to """[{"id": 7, "name": "Ann Reed"}]""",
        )
        // Handed over as the launcher hands the content file's sections.
        loadContent(content)
    }

    @Test
    fun theHomeFeedGivesItsSectionsInTheirPositionsEachWithItsArticles() = runBlocking {
        topics.refresh(false)
        val items = topics.getHomeFeedItems()
        // The section whose topic the config lacks is left out; the others keep their positions.
        assertEquals(listOf(0 to "news", 2 to "premium_puzzles", 3 to "sport"), items.map { it.position to it.topic.key })
        assertEquals(listOf(HomeFeedKind.LIST, HomeFeedKind.GRID, HomeFeedKind.LIST), items.map { it.layout })
        // Each section's size field becomes its maxTeasers.
        assertEquals(listOf(6, 4, 3), items.map { it.maxTeasers })
        // The home feed's topics are the followed ones.
        assertEquals(listOf(true, false), listOf("sport", "_tag_5").map(topics::isTopicFollowed))
        // The puzzle topic gets no articles from the server, only puzzles.
        assertEquals(listOf(listOf("Bridge reopens"), emptyList(), listOf("Cup final")), items.map { item -> server.getArticles(item.topic.key).map { it.title } })
        val bridge = server.getArticles("news").single()
        assertEquals(listOf(Tag(5, "Politics")), bridge.tags)
        assertEquals(3, bridge.commentsCount)
        assertEquals(true, server.getArticles("sport").single().requiresSubscription())
        // The puzzle topic's request brought its puzzles.
        assertEquals(listOf(PuzzleItem("p1", "Crossword", "http://localhost:8080/puzzles/p1", false, true)), topics.getPuzzles("", "premium_puzzles"))
    }

    @Test
    fun aTagsAndAnAuthorsTopicHaveTheirKeysAndPagesAndTheirArticles() = runBlocking {
        val politics = Tag(5, "Politics")
        // Tag topics are keyed _tag_ plus the id and author topics _authors_ plus the id. Both get
        // a page URL on the content host.
        assertEquals("_tag_5", topics.getTopicKey(politics))
        val tagTopic = topics.getTopic("_tag_5")!!
        assertEquals(listOf("_tag_5", "Politics", "http://localhost:8080/tags/5"), listOf(tagTopic.key, tagTopic.name, tagTopic.url))
        assertEquals("http://localhost:8080/tags/5", topics.getTagUrl(politics))
        val authorTopic = topics.getTopic("_authors_7")!!
        assertEquals(listOf("_authors_7", "Ann Reed", "http://localhost:8080/authors/7"), listOf(authorTopic.key, authorTopic.name, authorTopic.url))
        assertEquals("http://localhost:8080/authors/7", topics.getAuthorUrl(Author(7, "Ann Reed")))
        // The author topic's articles are fetched by refreshTopic, and article 101 lists author 7.
        topics.refreshTopic("_authors_7", false)
        assertEquals(listOf("101"), server.getArticles("_authors_7").map { it.id })
    }

    @Test
    fun aRefreshWithinTheCacheDurationMakesNoRequestAndOneAfterItDoes() = runBlocking {
        topics.refresh(false)
        // One refresh makes one request covering the three feed topics that exist. The topic gone
        // is not requested.
        assertEquals(listOf(listOf("news", "premium_puzzles", "sport")), server.requests)
        // Advancing by exactly the cache duration still counts as inside it, so the next refresh
        // and topic refresh make no request and the count stays at one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SessionCacheDefaults.duration))
        topics.refresh(false)
        topics.refreshTopic("news", false)
        assertEquals(1, server.requests.size)
        // One more millisecond is past the duration, so both calls fetch again: first the single
        // topic, then the whole set, in call order.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        topics.refreshTopic("news", false)
        topics.refresh(false)
        assertEquals(listOf(listOf("news"), listOf("news", "premium_puzzles", "sport")), server.requests.drop(1))
    }

    @Test
    fun followingATagKeepsItAndLeavesAStoredOneAsItIs() = runBlocking {
        // Tag 9 has no section, so before it is followed there is no topic for it.
        assertEquals(null, topics.getTopic("_tag_9"))
        topics.followTag(Tag(9, "Local elections"))
        assertEquals("Local elections", topics.getTopic("_tag_9")?.name)
        // Following a tag whose topic already exists keeps the stored name, not the new one.
        topics.followTag(Tag(5, "Renamed"))
        assertEquals("Politics", topics.getTopic("_tag_5")?.name)
    }
}
