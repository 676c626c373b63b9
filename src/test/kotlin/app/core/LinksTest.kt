/*
 * Checks, under Robolectric, the helpers that turn URLs into article ids and domains, build API
 * URLs, decide whether a host belongs to the app and pick the splash image URL. Each test calls a
 * helper directly and compares its result with a literal string or boolean, so any change to a URL
 * format shows up as a failing assertion here.
 */
package app.core

import app.news.AppDomainChecker
import app.repository.UserSession
import app.features.AppInfo
import di.NetworkModule
import flavor.CropSpec
import flavor.FlavorConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinksTest {
    @Test
    fun articleIdsAndDomainsComeFromUrls() {
        val one = ArticleUrl("www.news-one.example/a/12/story-345678-99")
        assertEquals("news-one.example", one.getDomain())
        assertEquals("345678", one.articleId)
        // Here the digits after story- are followed by a further path segment, and the test
        // expects that last segment, 99, to be taken as the id.
        assertEquals("99", ArticleUrl("https://m.other.example/news/2024/story-12345/99").articleId)
        // An empty URL must give no article id and an empty domain rather than throw.
        val empty = ArticleUrl("")
        assertFalse(empty.isArticleId)
        assertEquals("", empty.getDomain())
    }

    @Test
    fun apiUrlsAreBuiltFromEndpointAndConfig() {
        // The article id is percent-encoded, so the space becomes %20. The endpoint and the config
        // key are joined with slashes as given.
        assertEquals("https://api.example/v2/cfg/articles/a%201",
            ArticleUrlBuilder.buildArticleUrl("https://api.example/v2", "cfg", "a 1"))
        // The boolean appears inverted in the query: true yields filterPremium=false. A slash
        // inside the tag id is encoded as %2F.
        assertEquals("https://api.example/cfg/tags/t%2F1?filterPremium=false",
            ArticleUrlBuilder.buildTagUrl("https://api.example", "cfg", "t/1", true))
        assertEquals("https://api.example/cfg/authors/7?filterPremium=true",
            ArticleUrlBuilder.buildAuthorUrl("https://api.example", "cfg", "7", false))
        // Only a failure is accepted here. runCatching swallows the exception, and a successful
        // call is turned into an AssertionError.
        runCatching { ArticleUrlBuilder.buildArticleUrl("", "cfg", "1") }
            .onSuccess { throw AssertionError("an empty endpoint must be refused") }
    }

    @Test
    fun appDomainsAndSplashUrl() {
        // A dynamic proxy implements UserSession. getDomain returns a mixed-case domain and every
        // other method returns null, so the lowercase hosts below only match if the comparison
        // ignores case.
        val config = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            if (m.name == "getDomain") "News-One.example" else null
        } as UserSession
        val checker = AppDomainChecker(config)
        assertTrue(checker.isHostInAppDomains("www.news-one.example", false, emptyList()))
        // The configured domain must match at the end of the host. Having news-one as a leading
        // label is not enough.
        assertFalse(checker.isHostInAppDomains("news-one.www.example", false, emptyList()))
        // Hosts in the third argument also count, again regardless of case.
        assertTrue(checker.isHostInAppDomains("mirror.example", false, listOf("Mirror.example")))
        assertFalse(checker.isHostInAppDomains("newsbrand.example", false, emptyList()))
        assertTrue(checker.isHostInAppDomains("www.newsbrand.example", true, emptyList()))

        val flavor = FlavorConfig("pub42", CropSpec(12, 6, 4))
        // Only the last AppInfo argument differs between the two calls, and it switches the dev
        // splash host on. The flavor's first field becomes the path segment.
        assertEquals("https://splash.dev.example/pub42/android/image.png",
            NetworkModule.getSplashScreenUrl(flavor, AppInfo(1, "1.0", "http://localhost/", true)))
        assertEquals("https://splash.example/pub42/android/image.png",
            NetworkModule.getSplashScreenUrl(flavor, AppInfo(1, "1.0", "http://localhost/", false)))
    }
}
