package app.author

import com.jaltevio.domain.model.Author
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/** The authors the news server sent, as rows by id. */
@Singleton
class AuthorDao @Inject constructor() {
    val authors = mutableMapOf<Long, JSONObject>()

    fun getAuthor(id: Long): JSONObject? = authors[id]
}

/** An author row to an Author; a row without an id or name maps to null. */
object AuthorMapper {
    fun map(row: JSONObject): Author? = if (row.has("id") && row.optString("name").isNotEmpty()) Author(row.getLong("id"), row.getString("name")) else null
}
