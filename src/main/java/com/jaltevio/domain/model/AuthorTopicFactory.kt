package com.jaltevio.domain.model

import app.url.UrlFactory
import org.json.JSONObject

/** An author's topic: the author's articles, under the key "_authors_<id>" (see TagTopicFactory). */
object AuthorTopicFactory {
    fun fromAuthor(
        author: Author,
        brand: String,
        region: String,
        topicContent: JSONObject?,
        edition: String?,
        platform: String?,
        premium: Boolean,
    ) = Topic(key = "_authors_${author.id}", name = author.name, url = UrlFactory.authorUrl(author.id))
}
