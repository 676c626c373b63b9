package app.config

import app.model.CachedTag
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/** The topic config the news server sent, kept in memory: its topics by key, its tags, the followed keys. */
@Singleton
class TopicConfigDataSource @Inject constructor() {
    val topics = mutableMapOf<String, JSONObject>()
    val tags = mutableListOf<CachedTag>()
    val followedKeys = mutableListOf<String>()

    fun getCachedTags(): List<CachedTag> = tags.toList()

    fun getFollowedTopicKeys(): List<String> = followedKeys.toList()

    fun getConfigTopic(key: String): JSONObject? = topics[key]
}
