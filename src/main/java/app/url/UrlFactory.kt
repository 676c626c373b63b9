package app.url

/** The website's pages of a tag and of an author, under the site's base URL (the app's news_base_url). */
object UrlFactory {
    private var baseUrl = ""

    fun updateBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun tagUrl(id: Long) = "${baseUrl}tags/$id"

    fun authorUrl(id: Long) = "${baseUrl}authors/$id"
}
