package app.tag

import com.jaltevio.domain.model.Tag
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/** The tags the app holds (those the news server sent and those the user followed), as rows by id. */
@Singleton
class TagDao @Inject constructor() {
    val tags = mutableMapOf<Long, JSONObject>()

    fun getTag(id: Long?): JSONObject? = tags[id]

    fun saveTag(tag: Tag) {
        tags[tag.id] = JSONObject().put("id", tag.id).put("name", tag.name)
    }
}

/** A tag row to a Tag; a row without an id or name maps to null. */
object TagMapper {
    fun map(row: JSONObject): Tag? = if (row.has("id") && row.optString("name").isNotEmpty()) Tag(row.getLong("id"), row.getString("name")) else null
}
