/*
 * Reads topics, tags, authors, puzzles and the home feed from local DAOs, and asks
 * topicRequestManager for fresh data when the cached copy is older than
 * SessionCacheDefaults.duration. Home-feed staleness is tracked in the in-memory lastRefreshTime,
 * while per-topic staleness comes from the request manager's own timestamps. getTopic turns a
 * topic key into a Topic by its prefix, and requestTopic reuses it before requesting data. Lookup
 * failures during these requests are logged rather than thrown.
 */
package app.news

import app.core.SessionCacheDefaults
import app.repository.MetadataRepository
import com.google.common.util.concurrent.UncheckedExecutionException
import com.jaltevio.data.news.remote.request.TopicRequestManageable
import com.jaltevio.domain.model.Author
import com.jaltevio.domain.model.AuthorTopicFactory
import com.jaltevio.domain.model.Tag
import com.jaltevio.domain.model.TagTopicFactory
import com.jaltevio.domain.model.Topic
import flavor.FlavorConfig
import app.url.UrlFactory
import app.model.CachedTag
import app.model.HomeFeedItem
import app.model.HomeFeedKind
import app.model.HomeFeedSize
import app.model.PuzzleItem
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.feed.HomeFeedTopic
import app.author.AuthorDao
import app.author.AuthorMapper
import app.config.AppConfigDao
import app.config.ConfigTopicMapper
import app.config.HomeConfigDao
import app.config.TopicConfigDataSource
import app.puzzle.PuzzleMapper
import app.tag.TagDao
import app.tag.TagMapper
import app.topic.NewsTopicMapper
import app.topic.TopicDao
import java.util.NoSuchElementException

class TopicAccessor(
    private val topicRequestManager: TopicRequestManageable,
    private val topicConfigDataSource: TopicConfigDataSource,
    private val appConfigDao: AppConfigDao,
    private val authorDao: AuthorDao,
    private val tagDao: TagDao,
    private val topicDao: TopicDao,
    private val homeConfigDao: HomeConfigDao,
    private val flavorConfig: FlavorConfig
) : MetadataRepository {

    /**
     * Starts at 0 (the epoch), so the first non-forced refresh sees the home feed as stale.
     */
    private var lastRefreshTime: Long = 0

    private fun isTopicStale(topicKey: String): Boolean {
        val lastRequest = topicRequestManager.getTopicLastRequestTimestamp(topicKey)
        // Example: with a duration of 60000 ms, a topic last requested 61000 ms ago is stale, but
        // one requested exactly 60000 ms ago is not, because the test is strictly greater.
        return System.currentTimeMillis() - lastRequest > SessionCacheDefaults.duration
    }

    private fun isRefreshStale(refreshTime: Long): Boolean = System.currentTimeMillis() - refreshTime > SessionCacheDefaults.duration

    private suspend fun refreshHomeFeed() {
        // The timestamp is set before the request, so a failed or slow request still holds off
        // non-forced refreshes until the duration passes.
        lastRefreshTime = System.currentTimeMillis()
        requestHomeFeedTopics()
    }

    private suspend fun requestHomeFeedTopics() {
        try {
            // Items whose config topic is missing or maps to null are dropped. The rest keep their
            // feed position and go to the manager in one batch.
            homeConfigDao.getItems()
                .mapNotNull { item ->
                    item.getConfigTopic()?.let { ConfigTopicMapper.map(it) }
                        ?.let { topic -> HomeFeedTopic(topic, item.getPosition()) }
                }
                .let { topics -> topicRequestManager.requestHomeFeedData(topics) }
        } catch (error: UncheckedExecutionException) {
            // Failed lookups are only logged.
            Timber.e(error)
        } catch (error: NoSuchElementException) {
            Timber.e(error)
        }
    }

    private fun requestTopic(topicKey: String) {
        try {
            // runBlocking lets this non-suspending helper call the suspending getTopic. It blocks
            // the calling thread until the request finishes.
            runBlocking {
                // A key that resolves to no topic sends no request.
                getTopic(topicKey)?.run {
                    requestTopicData(listOf(this))
                }
            }
        } catch (error: UncheckedExecutionException) {
            // Failed lookups are only logged.
            Timber.e(error)
        } catch (error: NoSuchElementException) {
            Timber.e(error)
        }
    }

    private suspend fun requestTopicData(topicsToRequest: List<Topic>) {
        topicRequestManager.requestDataFor(topicsToRequest)
    }

    override fun getCachedTags(): List<CachedTag> {
        return topicConfigDataSource.getCachedTags()
    }

    override suspend fun followTag(tag: Tag) {
        // Saves only when no tag with this id is stored yet, so following twice leaves the stored
        // tag unchanged.
        if (tagDao.getTag(tag.id) == null) {
            tagDao.saveTag(tag)
        }
    }

    override suspend fun getPuzzles(
        puzzleUrl: String,
        puzzleKey: String
    ): List<PuzzleItem> {
        // Returns an empty list when no puzzle topic or no items are stored.
        return topicDao.getPuzzleTopic()?.items?.map {
            PuzzleMapper.map(it)
        } ?: emptyList()
    }

    override suspend fun getHomeFeedItems(): List<HomeFeedItem> {
        // Uses the same null filtering as requestHomeFeedTopics, but builds display items whose
        // kind and size come from HomeFeedKind.from and HomeFeedSize.from.
        return homeConfigDao.getItems()
            .mapNotNull { item ->
                val topic = item.getConfigTopic()?.let { ConfigTopicMapper.map(it) }
                topic?.let {
                    HomeFeedItem(
                        position = item.getPosition(),
                        topic = it,
                        kind = HomeFeedKind.from(item.getKind()),
                        size = HomeFeedSize.from(item.getSize())
                    )
                }
            }
    }

    override suspend fun fetchFollowedTopicKeys(): List<String> {
        return topicConfigDataSource.getFollowedTopicKeys()
    }

    override suspend fun refresh(force: Boolean) {
        when {
            // Outside a forced or stale case, nothing happens.
            force || isRefreshStale(lastRefreshTime) -> refreshHomeFeed()
        }
    }

    override suspend fun refreshPuzzles(
        puzzleUrl: String,
        puzzleKey: String
    ) {
        topicRequestManager.requestDataForPuzzle(puzzleUrl, puzzleKey)
    }

    override suspend fun refreshTopic(topicKey: String, force: Boolean) {
        // Here staleness uses the manager's per-topic timestamp, not lastRefreshTime.
        if (force || isTopicStale(topicKey))
            requestTopic(topicKey)
    }

    override fun getTagUrl(tag: Tag): String = UrlFactory.tagUrl(tag.id)

    override suspend fun cachePremiumItems(premiumItems: List<Pair<String, String>>) {
        topicRequestManager.requestDataForPremiumTab(premiumItems)
    }

    override fun getAuthorUrl(author: Author): String = UrlFactory.authorUrl(author.id)

    override fun getTopicKey(tag: Tag): String = TagTopicFactory.topicKey(tag)

    /**
     * Asks the data source for the followed keys on every call.
     */
    override fun isTopicFollowed(topicKey: String): Boolean = topicKey in topicConfigDataSource.getFollowedTopicKeys()

    override suspend fun getTopic(topicKey: String): Topic? =
        when {
            // Branch order matters: any key that contains "_tag" anywhere is handled as a tag
            // before the author and premium checks. Example: "x_tag_42" gives tag id 42.
            topicKey.contains("_tag") -> {
                // A missing brand or region becomes an empty string.
                val brand = appConfigDao.getBrand() ?: ""
                // toLong throws NumberFormatException when the text after "_tag_" is not a number,
                // or when the key lacks "_tag_", because substringAfter then returns the whole
                // key.
                val tagKey = topicKey.substringAfter("_tag_").toLong()
                tagDao.getTag(tagKey)?.let { tag ->
                    TagMapper.map(tag)?.let { mappedTag ->
                        val region = appConfigDao.getRegion() ?: ""
                        // Topic content is looked up by the numeric id written as text.
                        val topicContent = topicDao.getTopicContent(tagKey.toString())
                        TagTopicFactory.fromTag(
                            tag = mappedTag,
                            brand = brand,
                            region = region,
                            topicContent = topicContent,
                            edition = appConfigDao.getEdition(),
                            platform = appConfigDao.getPlatform(),
                            premium = flavorConfig.isPremiumEnabled()
                        )
                    }
                }
            }
            // Keys that start with "_authors" follow the same path as tags, so "_authors_7" gives
            // author id 7.
            topicKey.startsWith("_authors") -> {
                val brand = appConfigDao.getBrand() ?: ""
                val authorKey = topicKey.substringAfter("_authors_").toLong()
                authorDao.getAuthor(authorKey)?.let { author ->
                    AuthorMapper.map(author)?.let { mappedAuthor ->
                        val region = appConfigDao.getRegion() ?: ""
                        val topicContent = topicDao.getTopicContent(authorKey.toString())
                        AuthorTopicFactory.fromAuthor(
                            author = mappedAuthor,
                            brand = brand,
                            region = region,
                            topicContent = topicContent,
                            edition = appConfigDao.getEdition(),
                            platform = appConfigDao.getPlatform(),
                            premium = flavorConfig.isPremiumEnabled()
                        )
                    }
                }
            }
            // Any other key that does not start with "premium_" is read from the topic config.
            !topicKey.startsWith("premium_") -> {
                topicConfigDataSource.getConfigTopic(topicKey)?.run { ConfigTopicMapper.map(this) }
            }
            else -> {
                // Premium keys are read from the stored premium topics and mapped with the
                // "premium_" prefix and the current edition and platform.
                topicDao.getPremiumTopic(topicKey)?.run { NewsTopicMapper.map(this, "premium_", appConfigDao.getEdition(), appConfigDao.getPlatform()) }
            }
        }
}
