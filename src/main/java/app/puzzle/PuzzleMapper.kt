/*
 * Maps a JSON row to a PuzzleItem; a missing id or title throws JSONException, other fields
 * default.
 */
package app.puzzle

import app.model.PuzzleItem
import org.json.JSONObject

object PuzzleMapper {
    fun map(row: JSONObject) = PuzzleItem(
        id = row.getString("id"),
        title = row.getString("title"),
        url = row.optString("url"),
        requiresLogin = row.optBoolean("requiresLogin"),
        requiresSubscription = row.optBoolean("requiresSubscription"),
    )
}
