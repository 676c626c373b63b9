package com.jaltevio.domain.model

/** How a home-feed section's teasers look: the name of its section theme (styling.sectionThemeOf). */
@JvmInline
value class ArticleStyle(val name: String) {
    companion object {
        /** No section theme. */
        val None = ArticleStyle("")
    }
}
