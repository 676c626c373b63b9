package com.jaltevio.topic.ui.homefeed

import java.io.Serializable

/** Where the feed was scrolled to ([position], a list row) when the user left it for [type]'s destination. */
data class ScrollState(val type: Type, val position: Int) : Serializable {
    enum class Type { Article, Topic, Login }
}
