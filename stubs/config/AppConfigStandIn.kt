// Stand-in for the app configuration that the news server hands the app (domain, entitlements,
// features): it holds in memory what it was given; members that nothing gave answer empty. Its
// content section lists the premium benefits the configuration enables, by their labels.
package config

import app.consent.ConsentInfo
import app.features.AppFeature
import app.features.ArticleFeature
import app.features.PremiumBenefit
import app.features.toPremiumBenefits
import app.repository.UserSession
import result.Result
import org.json.JSONArray
import result.Success
import stubs.ContentSection

class AppConfigStandIn(
    override var domain: String? = null,
    var articleFeatures: List<ArticleFeature> = emptyList(),
    var premiumBenefits: List<PremiumBenefit> = emptyList(),
    var anonymous: Boolean = true,
    var adPreloading: Boolean = false,
    var prebid: Boolean = false,
    var comments: Boolean = true,
    var puzzlesAddress: String = "",
) : UserSession, ContentSection {
    override val section = "premiumBenefits"
    override fun load(content: JSONArray) {
        premiumBenefits = (0 until content.length()).map(content::getString).toPremiumBenefits()
    }

    override fun isLoggedIn() = !anonymous
    override fun getToken() = ""
    override fun getRefreshToken() = ""
    override fun getAccessToken(): String? = null
    override fun getUserId() = ""
    override fun getEmail(): String? = null
    override fun getDisplayName(): String? = null
    override fun getEntitlements() = articleFeatures
    override fun hasEntitlementOf(entitlement: ArticleFeature) = entitlement in articleFeatures
    override fun isEmailVerified() = false
    override suspend fun verifyAccount(): Result<Unit, Throwable> = Success(Unit)
    override suspend fun loadProfile() {}
    override val avatarUrl: String? = null
    override val country: String? = null
    override val username: String? = null
    override val accountAgeDays = 0
    override val appVersion: String? = null
    override val origin: String? = null
    override val theme: String? = null
    override val statusCode = 0
    override fun isSubscriber() = premiumBenefits.isNotEmpty()
    override fun getSubscriptionTier(): String? = null
    override fun isTrialActive() = false
    override suspend fun checkPremiumStatus() = isSubscriber()
    override fun isAdFree() = PremiumBenefit.AD_FREE in premiumBenefits
    override fun isEligibleForAds() = !isAdFree()
    override fun hasActiveEntitlement(entitlement: PremiumBenefit) = entitlement in premiumBenefits
    override fun getPurchases(): List<PremiumBenefit>? = premiumBenefits
    override val consent: ConsentInfo? = null
    override val loginCount = 0
    override val identityProvider: String? = null
    override val isBlocked = false
    override val platform: String? = "android"
    override val buildNumber: String? = null
    override val sessionId: String? = null
    override val deviceId: String? = null
    override val isOfflineMode = false
    override val region: String? = null
    override val locale: String? = null
    override fun isAnonymous() = anonymous
    override val isPaywallDismissed = false
    override fun hasSeenOnboarding() = true
    override val readingProgress = 0.0
    override val followedTopics: List<AppFeature>? = null
    override fun getBookmarkedTopics(): List<AppFeature>? = null
    override fun isPushEnabled() = false
    override val lastSyncedAt: String? = null
    override val isEmbeddedLogin = false
    override suspend fun refreshSession(force: Boolean) {}
    override fun resolveDeepLink(topicUrl: String) = topicUrl
    override fun isAdPreloadingEnabled() = adPreloading
    override fun isPrebidEnabled() = prebid
    override fun isCommentsEnabled() = comments
    override fun getPuzzlesUrl() = puzzlesAddress

    /** The configuration is held here as it was given: there is nothing to fetch again. */
    override suspend fun refreshConfig() {}
}
