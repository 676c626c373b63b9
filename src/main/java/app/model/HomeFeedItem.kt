package app.model

import com.jaltevio.domain.model.ArticleStyle
import com.jaltevio.domain.model.Topic

/** A section of the home feed: its topic, at its position, laid out as its kind says, with size teasers. */
data class HomeFeedItem(val position: Int, val topic: Topic, val kind: HomeFeedKind, val size: HomeFeedSize) {
    /** The names the home feed reads them by. */
    val layout get() = kind
    val maxTeasers get() = size.teasers

    /** A section is styled by its topic's key (styling.sectionThemeOf). */
    val style get() = ArticleStyle(topic.key)
}

enum class HomeFeedKind {
    LIST, GRID;

    companion object {
        /** An unknown layout name is shown as a list. */
        fun from(kind: String) = entries.firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: LIST
    }
}

/** How many teasers a section shows. */
@JvmInline
value class HomeFeedSize(val teasers: Int) {
    companion object {
        fun from(size: Int) = HomeFeedSize(size)
    }
}
