package com.jaltevio.domain.model

import app.url.UrlFactory
import org.json.JSONObject

/**
 * A tag's topic: the articles that carry the tag, under the key "_tag_<id>", with the tag's page on the
 * website. Brand, region, edition, platform, premium and the stored content are passed by the caller
 * for the brand's editions; the one news server here serves a single edition, so the topic needs none.
 */
object TagTopicFactory {
    fun topicKey(tag: Tag) = "_tag_${tag.id}"

    fun fromTag(
        tag: Tag,
        brand: String,
        region: String,
        topicContent: JSONObject?,
        edition: String?,
        platform: String?,
        premium: Boolean,
    ) = Topic(key = topicKey(tag), name = tag.name, url = UrlFactory.tagUrl(tag.id))
}
