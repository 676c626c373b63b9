package com.jaltevio.domain.model

/** A list of articles the app shows under one key: a section, a tag, an author, puzzles or podcasts. */
data class Topic(
    val key: String,
    val name: String,
    val url: String = "",
    val pushSection: String? = null,
    val isPuzzles: Boolean = false,
    val isPodcasts: Boolean = false,
    val isMoreHidden: Boolean = false,
    val ads: TopicAds? = null,
)

/** The advert settings of a topic's pages. */
data class TopicAds(val adUnitId: String)
