package app.config

import com.jaltevio.domain.model.Topic
import org.json.JSONObject

/** A stored topic row to a Topic; a row without a key or name maps to null. */
object ConfigTopicMapper {
    fun map(row: JSONObject): Topic? {
        val key = row.optString("key").ifEmpty { return null }
        val name = row.optString("name").ifEmpty { return null }
        return Topic(
            key = key,
            name = name,
            url = row.optString("url"),
            pushSection = row.optString("pushSection").ifEmpty { null },
            isPuzzles = row.optString("type") == "puzzles",
            isPodcasts = row.optString("type") == "podcasts",
            isMoreHidden = row.optBoolean("moreHidden"),
        )
    }
}
