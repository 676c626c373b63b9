/*
 * Builds API links for an article, an author list or a tag list. Each link starts from
 * buildBaseUri, which rejects an empty endpoint or config id with IllegalArgumentException. It
 * appends the config id as an already-encoded segment, while the section name and item id go
 * through appendPath, which encodes them. Author and tag links also carry a filterPremium
 * parameter.
 */
package app.core

import android.net.Uri

internal object ArticleUrlBuilder {

    private var baseUrl: String? = null

    private fun appendFilterParam(builder: Uri.Builder, areSubscriptionsEnabled: Boolean): Uri.Builder {
        // The flag is inverted: with subscriptions enabled, the link gets filterPremium=false.
        return builder.appendQueryParameter("filterPremium", (!areSubscriptionsEnabled).toString())
    }

    private fun buildBaseUri(apiEndpoint: String, configId: String): Uri.Builder {
        require(apiEndpoint.isNotEmpty() && configId.isNotEmpty()) {
            "Empty Configuration URL!"
        }

        return Uri.parse(apiEndpoint).buildUpon()
            .appendEncodedPath(configId)
    }

    fun buildArticleUrl(
        articleApi: String,
        configId: String,
        articleId: String
    ): String {
        return buildBaseUri(articleApi, configId)
            .appendPath("articles")
            .appendPath(articleId)
            .build().toString()
    }

    fun buildAuthorUrl(
        listApi: String,
        configId: String,
        authorId: String,
        areSubscriptionsEnabled: Boolean
    ): String {
        val builder = buildBaseUri(listApi, configId)
            .appendPath("authors")
            .appendPath(authorId)

        return appendFilterParam(builder, areSubscriptionsEnabled)
            .build().toString()
    }

    fun buildTagUrl(listApi: String, configId: String, tagId: String, areSubscriptionsEnabled: Boolean): String {
        val builder = buildBaseUri(listApi, configId)
            .appendPath("tags")
            .appendPath(tagId)

        return appendFilterParam(builder, areSubscriptionsEnabled)
            .build().toString()
    }

    fun updateBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }
}
