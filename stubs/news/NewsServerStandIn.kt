// Stand-in for the news server: it keeps the content it was given (the launcher's content file's sections
// topics, homeFeed, puzzles, tags, authors and podcasts; the README gives their shapes) and answers the app's
// requests from it (the podcasts through PodcastRepository). The config it serves (the home feed's sections, the topics, tags and authors) reaches
// the app's local store as it is given, as the app's config sync would bring it; a topic's articles and
// the puzzles reach the app when the app requests them.
package news

import app.config.HomeConfigDao
import app.config.HomeConfigItem
import app.config.TopicConfigDataSource
import app.author.AuthorDao
import app.data.ArticleContent
import app.data.ContentKey
import app.feed.HomeFeedTopic
import app.model.CachedTag
import app.podcast.PodcastShow
import app.repository.ArticleRepository
import app.repository.PodcastRepository
import app.tag.TagDao
import app.topic.PuzzleTopic
import app.topic.TopicDao
import com.jaltevio.data.news.remote.request.TopicRequestManageable
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.Tag
import com.jaltevio.domain.model.Topic
import com.jaltevio.domain.model.content.Content
import com.jaltevio.domain.model.content.GalleryContent
import java.io.IOException
import javax.inject.Inject
import network.NetworkChecker
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import result.Failure
import result.Result
import stubs.ContentSection

@Singleton
class NewsServerStandIn @Inject constructor(
    private val homeConfigDao: HomeConfigDao,
    private val topicConfigDataSource: TopicConfigDataSource,
    private val topicDao: TopicDao,
    private val tagDao: TagDao,
    private val authorDao: AuthorDao,
    private val networkChecker: NetworkChecker,
) : TopicRequestManageable, ArticleRepository, PodcastRepository {
    private var topics = JSONArray()
    private var homeFeed = JSONArray()
    private var puzzles = JSONArray()
    private var tags = JSONArray()
    private var authors = JSONArray()
    private val shows = MutableStateFlow<List<PodcastShow>>(emptyList())

    /** The app's requests in order, each as the topic keys it asked for. */
    val requests = mutableListOf<List<String>>()
    private val lastRequest = mutableMapOf<String, Long>()

    /** The articles the app has received, by topic key, as the server answered the last request for each. */
    private val received = MutableStateFlow<Map<String, List<ArticleUi>>>(emptyMap())

    val sections: Set<ContentSection> = setOf(
        section("topics") { topics = it },
        section("homeFeed") { homeFeed = it },
        section("puzzles") { puzzles = it },
        section("tags") { tags = it },
        section("authors") { authors = it },
        section("podcasts") { podcasts -> shows.value = podcasts.rows().map(::showOf) },
    )

    private fun section(name: String, keep: (JSONArray) -> Unit) = object : ContentSection {
        override val section = name
        override fun load(content: JSONArray) {
            keep(content)
            sendConfig()
        }
    }

    /** Hands the app's local store the config that the content now gives. */
    private fun sendConfig() {
        val topicRows = topics.rows().associateBy { it.getString("key") }
        topicConfigDataSource.topics.apply { clear(); putAll(topicRows) }
        topicDao.topics.apply { clear(); putAll(topicRows) }
        homeConfigDao.sections = homeFeed.rows().map {
            HomeConfigItem(topicRows[it.getString("topic")], it.getInt("position"), it.optString("layout"), it.optInt("size"))
        }
        topicConfigDataSource.followedKeys.apply { clear(); addAll(homeFeed.rows().map { it.getString("topic") }) }
        topicConfigDataSource.tags.apply { clear(); addAll(tags.rows().map { CachedTag(it.getLong("id"), it.getString("name")) }) }
        tags.rows().forEach { tagDao.tags[it.getLong("id")] = it }
        authors.rows().forEach { authorDao.authors[it.getLong("id")] = it }
    }

    override fun getTopicLastRequestTimestamp(key: String) = lastRequest[key] ?: 0L

    override suspend fun requestHomeFeedData(topics: List<HomeFeedTopic>) = answer(topics.map { it.topic })

    override suspend fun requestDataFor(topics: List<Topic>) = answer(topics)

    override suspend fun requestDataForPuzzle(url: String, key: String) = answer(listOf(key), withPuzzles = true)

    /** Each pair is a premium topic's key and name. */
    override suspend fun requestDataForPremiumTab(items: List<Pair<String, String>>) = answer(items.map { it.first })

    /** Each request is answered before it returns. */
    override fun isLoading(key: String) = false

    private fun answer(topics: List<Topic>) = answer(topics.map { it.key }, topics.any { it.isPuzzles })

    private fun answer(keys: List<String>, withPuzzles: Boolean = false) {
        // Without a connection the app's requests don't reach the server.
        if (!networkChecker.isConnected()) throw IOException("No connection")
        requests += keys
        val now = System.currentTimeMillis()
        keys.forEach { lastRequest[it] = now }
        received.update { it + keys.associateWith(::articlesOf) }
        if (withPuzzles) topicDao.puzzles = PuzzleTopic(puzzles.rows())
    }

    /** A topic's own articles; for "_tag_<id>" and "_authors_<id>", every article that names that tag or author. */
    private fun articlesOf(key: String): List<ArticleUi> {
        val all = topics.rows().flatMap { it.optJSONArray("articles").rows() }.distinctBy { it.getString("id") }
        val rows = when {
            key.startsWith("_tag_") -> all.filter { key.removePrefix("_tag_").toLong() in it.optJSONArray("tags").longs() }
            key.startsWith("_authors_") -> all.filter { key.removePrefix("_authors_").toLong() in it.optJSONArray("authors").longs() }
            else -> topics.rows().firstOrNull { it.getString("key") == key }?.optJSONArray("articles").rows()
        }
        return rows.map { row ->
            ArticleUi(
                id = row.getString("id"),
                url = row.getString("url"),
                title = row.getString("title"),
                tags = row.optJSONArray("tags").longs().mapNotNull(::tagOf),
                primaryTag = if (row.has("primaryTag")) tagOf(row.getLong("primaryTag")) else null,
                commentsStatus = row.optString("commentsStatus"),
                commentsCount = row.optInt("commentsCount"),
                subscriptionRequired = row.optBoolean("requiresSubscription"),
            )
        }
    }

    private fun tagOf(id: Long) = tags.rows().firstOrNull { it.getLong("id") == id }?.let { Tag(id, it.getString("name")) }

    private fun JSONArray?.rows() = if (this == null) emptyList() else List(length()) { getJSONObject(it) }

    private fun JSONArray?.longs() = if (this == null) emptyList() else List(length()) { getLong(it) }

    private fun allArticles() = received.value.values.flatten().distinctBy { it.id }

    override fun observeArticles() = received.map { it.values.flatten().distinctBy { article -> article.id } }

    override suspend fun getArticles(topicKey: String) = received.value[topicKey].orEmpty()

    override suspend fun fetchArticle(articleId: String) = allArticles().firstOrNull { it.id == articleId }

    override suspend fun fetchArticlesByIds(articleIds: List<String>) = articleIds.mapNotNull { fetchArticle(it) }

    override fun toArticleUi(articleId: String, articleOwnerUrl: String) = ArticleUi(articleId, articleOwnerUrl, title = "")

    // The article body (J21) is out of the build: the server holds no bodies, galleries or embeds.
    override suspend fun fetchContent(articleId: String): Content? = null

    override suspend fun fetchArticleResult(articleId: String): Result<ArticleContent, Throwable> = Failure(NoSuchElementException("No body for article $articleId"))

    override suspend fun fetchArticleContents(key: ContentKey) = emptyList<Content>()

    override suspend fun resolveInstagramLink(key: ContentKey, instagramId: String) = ""

    override suspend fun fetchGalleryContent(contentTableId: String): GalleryContent? = null

    override suspend fun trackArticleReferrer(articleId: String, referrer: String) {}

    override suspend fun markArticleViewed(articleId: String) {}

    override suspend fun prefetchArticles(articleIds: List<String>) {}

    private fun showOf(row: JSONObject) = PodcastShow(
        id = row.getString("id"),
        title = row.getString("title"),
        subtitle = row.optString("subtitle").ifEmpty { null },
        episodes = row.optJSONArray("episodes").rows().map {
            PodcastShow.Episode(
                id = it.getString("id"),
                title = it.getString("title"),
                description = it.optString("description"),
                subtitle = it.optString("subtitle"),
                duration = it.optString("duration"),
                isExplicit = it.optBoolean("explicit"),
                publishedDate = it.optString("publishedDate"),
                requiresLogin = it.optBoolean("requiresLogin"),
                requiresSubscription = it.optBoolean("requiresSubscription"),
                imageUrl = it.optString("imageUrl").ifEmpty { null },
                headerInfo = row.getString("title"),
            )
        },
    )

    override fun getShowsResult() = shows.map { kotlin.Result.success(it) }

    override fun getShows() = shows

    override fun getShow(channelId: String) = shows.map { all -> all.firstOrNull { it.id == channelId } }

    override suspend fun getEpisodes(channelId: String) = getShow(channelId).first()?.episodes.orEmpty()

    /** Every show's episodes, the most recently published first (dates as yyyy-MM-dd sort as text). */
    override suspend fun getLatestEpisodes() = shows.value.flatMap { it.episodes }.sortedByDescending { it.publishedDate }

    override fun getEpisode(episodeId: String) = shows.map { all -> all.flatMap { it.episodes }.firstOrNull { it.id == episodeId } }

    // The shows are all in memory as given: there is nothing to fetch and nothing newer.
    override suspend fun refresh() {}

    override suspend fun hasNewerEpisodes() = false

    /** A show's episodes by its id; null when there is no such show. */
    override suspend fun getEpisodesByProviderKey(key: String) = shows.value.firstOrNull { it.id == key }?.episodes
}
