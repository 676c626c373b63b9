/*
 * Implements TopicStore on top of the user's saved topics, turning each saved entry into a Topic
 * built from a config topic, a tag or an author. Most calls first read the session's refresh
 * token. When there is no token they return an empty, false or default result, except loadTopics,
 * which then returns every config topic. Follow and unfollow run their data-source work on
 * ioDispatcher in the injected scope and join it before returning. observeTopics streams saved
 * topics only while the user is LoggedIn.
 */
package app.news

import app.repository.TopicStore
import auth.UserSession
import authors.AuthorDao
import authors.AuthorMapper
import com.jaltevio.data.news.db.savedtopics.SavedTopicDbo
import com.jaltevio.domain.model.AuthorTopicFactory
import com.jaltevio.domain.model.TagTopicFactory
import com.jaltevio.domain.model.Topic
import flavor.FlavorConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import login.LoginState
import savedtopics.SavedTopicsDataSource
import tags.TagDao
import tags.TagMapper
import topicconfig.ConfigTopicMapper
import topicconfig.TopicConfigDataSource
import topics.TopicDao

class UserFollowedTopicsAccessor(
    private val userRepository: UserSession,
    private val savedTopicsDataSource: SavedTopicsDataSource,
    private val topicConfigDataSource: TopicConfigDataSource,
    private val topicDao: TopicDao,
    private val tagDao: TagDao,
    private val authorDao: AuthorDao,
    private val configProvider: ConfigProvider,
    private val flavorConfig: FlavorConfig,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : TopicStore {

    override fun observeTopics(): Flow<List<Topic>> = userFollowedTopics

    /**
     * The value is the number of saved topics for the token, widened to Long, and 0 when there is
     * no token.
     */
    override suspend fun getLastSyncTimestamp() = userRepository.getRefreshToken()?.let {
        savedTopicsDataSource.getSavedTopics(it).size.toLong()
    } ?: 0L

    override suspend fun loadTopics(): List<Topic> {
        // Without a token, config topics are mapped without the isFollowed filter.
        val refreshToken = userRepository.getRefreshToken()
            ?: return topicConfigDataSource.getAllConfigTopics().map(ConfigTopicMapper::toTopic)

        val savedTopics = savedTopicsDataSource.getSavedTopics(refreshToken)
        // Tag and author entries have no configKey, so they are dropped here and only config
        // topics can be returned.
        val configKeys = savedTopics.mapNotNull { it.configKey }
        return topicConfigDataSource.findConfigTopics(configKeys).map(ConfigTopicMapper::toTopic)
            .filter { it.isFollowed() }
    }

    override fun isTopicHidden(topicKey: String): Boolean {
        val refreshToken = userRepository.getRefreshToken() ?: return false
        val trimmedTopicKey = normalizeKey(topicKey)
        return savedTopicsDataSource.isSaved(refreshToken, trimmedTopicKey)
    }

    override suspend fun updateTopicPosition(
        topic: Topic,
        newPosition: Long,
    ) {
        // Without a token the position change is skipped silently.
        val refreshToken = userRepository.getRefreshToken() ?: return
        savedTopicsDataSource.updatePosition(
            refreshToken,
            key = normalizeKey(topic.key),
            newPosition,
        )
    }

    override suspend fun followTopic(topicKey: String): Boolean {
        val refreshToken = userRepository.getRefreshToken() ?: return false
        var followed = false
        // join suspends until the launched block ends, so followed is assigned before it is
        // returned; if the block fails, join still returns and the result stays false.
        scope.launch(ioDispatcher) {
            // "tag" is tested before "author", so a key containing both goes to followTag; plain
            // topic keys are passed unnormalized.
            followed = if (topicKey.contains("tag")) {
                savedTopicsDataSource.followTag(refreshToken, normalizeKey(topicKey))
            } else if (topicKey.contains("author")) {
                savedTopicsDataSource.followAuthor(refreshToken, normalizeKey(topicKey))
            } else {
                savedTopicsDataSource.followTopic(refreshToken, topicKey)
            }
        }.join()
        return followed
    }

    override suspend fun unfollowTopic(topicKey: String): Boolean {
        val refreshToken = userRepository.getRefreshToken() ?: return false
        var unfollowed = false
        scope.launch(ioDispatcher) {
            // unfollow gets the normalized key, while hasTopic and deleteTopic get the raw key;
            // the topicDao row is removed only after a successful unfollow that leaves hasTopic
            // false.
            unfollowed = savedTopicsDataSource.unfollow(refreshToken, normalizeKey(topicKey))
            if (unfollowed && savedTopicsDataSource.hasTopic(topicKey).not())
                topicDao.deleteTopic(topicKey)
        }.join()
        return unfollowed
    }

    override suspend fun getFollowedTopics(): List<Topic> {
        val refreshToken = userRepository.getRefreshToken() ?: return emptyList()
        val savedTopics = savedTopicsDataSource.getSavedTopics(refreshToken)

        // Entries that cannot be resolved are already absent, and the rest must also pass
        // isFollowed.
        return toTopicList(savedTopics).filter { it.isFollowed() }
    }

    /**
     * flatMapLatest cancels the previous inner flow on each user-info emission, so a change away
     * from LoggedIn stops the saved-topics stream and emits one empty list.
     */
    private val userFollowedTopics: Flow<List<Topic>> = userRepository.observeUserInfo().flatMapLatest {
        when (it.loginState) {
            LoginState.Unregistered, LoginState.Registered -> flowOf(emptyList())
            LoginState.LoggedIn -> savedTopicsDataSource
                .observeSavedTopics(it.id)
                .map(::toTopicList)
        }
    }

    /**
     * configProvider is called only on first access to config, which toTopicList makes only for
     * tag or author entries.
     */
    private val lazyConfig = lazy(::loadConfig)

    private fun loadConfig() = configProvider.get()

    private val config by lazyConfig

    // Tag and author keys carry a type prefix that the saved topics store without.
    private fun normalizeKey(key: String) = when {
        // substringAfter returns the whole key when the delimiter is missing, e.g. "news_tag_42"
        // gives "42" but "tagline" stays "tagline".
        key.contains("tag") -> key.substringAfter("_tag_")
        key.contains("author") -> key.substringAfter("_authors_")
        else -> key
    }

    private suspend fun toTopicList(savedTopics: List<SavedTopicDbo>): List<Topic> {
        val topics = mutableListOf<Topic>()

        savedTopics.forEach {
            // configKey wins over tagId, which wins over authorId. An entry with none of them, or
            // whose lookup or mapping yields null, is skipped, and the others keep savedTopics
            // order.
            val topic = if (it.configKey != null) {
                val config = topicConfigDataSource.findConfigTopic(it.configKey!!)
                if (config != null) {
                    ConfigTopicMapper.toTopic(config)
                } else null
            } else if (it.tagId != null) {
                // The dao lookup takes the id as Long, while resolveName receives the stored id
                // unchanged.
                val tag = tagDao.getTag(it.tagId!!.toLong())
                if (tag != null) {
                    val tagModel = TagMapper.toTag(tag)
                    if (tagModel != null) {
                        TagTopicFactory.forTag(
                            tagModel,
                            config.editionCode,
                            config.region,
                            topicDao.resolveName(it.tagId!!),
                            config.locale,
                            config.brandCode,
                            flavorConfig.topicsEnabled(),
                            true,
                            it.sortPosition,
                        )
                    } else null
                } else null
            } else if (it.authorId != null) {
                // A missing author row or a null AuthorMapper result both leave topic null.
                authorDao.getAuthor(it.authorId!!.toLong())?.let { authorResponse ->
                    val author = AuthorMapper.toAuthor(authorResponse)
                    if (author != null) {
                        AuthorTopicFactory.forAuthor(
                            author,
                            config.editionCode,
                            config.region,
                            topicDao.resolveName(it.authorId!!),
                            config.locale,
                            config.brandCode,
                            flavorConfig.topicsEnabled(),
                            true,
                            it.sortPosition,
                        )
                    } else null
                }
            } else null
            // Only resolved topics are added, so the result can be shorter than savedTopics.
            topic?.let { topics.add(it) }
        }
        return topics
    }
}
