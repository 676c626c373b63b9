package app.topic

import app.config.ConfigTopicMapper
import com.jaltevio.domain.model.Topic
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/** The topics' content the news server sent, kept in memory: topic rows by key, and the puzzle topic once requested. */
@Singleton
class TopicDao @Inject constructor() {
    val topics = mutableMapOf<String, JSONObject>()
    var puzzles: PuzzleTopic? = null

    fun getPuzzleTopic() = puzzles

    fun getTopicContent(key: String): JSONObject? = topics[key]

    fun getPremiumTopic(key: String): JSONObject? = topics[key]
}

/** The puzzle topic's items, as the server sent them. */
class PuzzleTopic(val items: List<JSONObject>)

/** A premium tab's stored topic row to a Topic; its key already carries the premium prefix. */
object NewsTopicMapper {
    fun map(row: JSONObject, prefix: String, edition: String?, platform: String?): Topic = checkNotNull(ConfigTopicMapper.map(row))
}
