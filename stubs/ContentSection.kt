// The part of a stand-in that takes its section of the launcher's content file (-Dcontent=FILE, a JSON
// object of sections): the launcher hands each stand-in bound into this set the array under its name.
package stubs

import org.json.JSONArray

interface ContentSection {
    val section: String
    fun load(content: JSONArray)
}
