package app.config

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/** The home feed's sections as the news server's config gave them, kept in memory. */
@Singleton
class HomeConfigDao @Inject constructor() {
    var sections: List<HomeConfigItem> = emptyList()

    fun getItems() = sections
}

/** A section: the config topic it shows (null when the config names no such topic), position, layout, size. */
class HomeConfigItem(
    private val configTopic: JSONObject?,
    private val position: Int,
    private val kind: String,
    private val size: Int,
) {
    fun getConfigTopic() = configTopic
    fun getPosition() = position
    fun getKind() = kind
    fun getSize() = size
}
