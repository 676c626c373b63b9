package app.core

import app.util.DomainParser
import java.net.URI
import timber.log.Timber
import java.net.URISyntaxException
import java.util.regex.Pattern

internal class ArticleUrl(url: String) {
    var articleId: String = ""
        private set
    private var domain: String?
    private var fullUrl: String

    init {
        fullUrl = url
        domain = null

        try {
            fullUrl = normalizeUrl(url)

            val uri = URI(fullUrl)
            domain = DomainParser.extractDomain(uri.host)
            resolveArticleId(uri.path)
        } catch (ex: IllegalArgumentException) {
            Timber.e("Could not parse article url: $fullUrl")
            articleId = ""
            domain = ""
        } catch (ex: URISyntaxException) {
            Timber.e("Could not parse article url: $fullUrl")
            articleId = ""
            domain = ""
        }
    }

    val isArticleId: Boolean
        get() = articleId.isNotEmpty()

    private fun extractNumericId(path: String?): String {
        if (path == null) return ""

        // The match is greedy and takes the first run of at least three digits, so
        // "/a/12/34567/890" gives "34567".
        val matcher = THREE_DIGIT_PATTERN.matcher(path)
        return if (matcher.find()) matcher.group() else ""
    }

    private fun extractTrailingId(path: String?): String {
        if (path == null) return ""

        val matcher = TRAILING_ID_PATTERN.matcher(path)
        var lastMatch = ""

        // The lookahead only accepts digits that have no later digit, so "/sport/2024/story-98765"
        // yields "98765". Keeping the last find covers any further match.
        while (matcher.find()) {
            lastMatch = matcher.group()
        }

        return lastMatch
    }

    // These two domains take the first run of three or more digits; all others take the last number in the path.
    private fun resolveArticleId(path: String) {
        articleId = if (domain == "news-one.example" || domain == "news-two.example") {
            extractNumericId(path)
        } else {
            extractTrailingId(path)
        }
    }

    private fun normalizeUrl(url: String): String {
        // The init block catches this exception, which leaves articleId and domain empty.
        if (url.isEmpty()) {
            throw IllegalArgumentException("Empty url")
        }

        val matcher = SCHEME_PATTERN.matcher(url)

        return if (matcher.matches()) {
            url
        } else {
            "http://$url"
        }
    }

    fun getDomain(): String? {
        return domain
    }

    companion object {
        private val SCHEME_PATTERN: Pattern = Pattern.compile("^\\w+://.*")
        private val TRAILING_ID_PATTERN: Pattern = Pattern.compile("(\\d+)(?!.*\\d)")
        private val THREE_DIGIT_PATTERN: Pattern = Pattern.compile("(\\d{3,})")
    }
}
