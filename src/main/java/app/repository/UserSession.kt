/*
 * Declares the user's session: login state and tokens, profile fields, entitlements and premium
 * benefits, consent, device and build details, feature switches and refresh calls. Most members
 * are synchronous reads, while verifyAccount, loadProfile, checkPremiumStatus, refreshSession and
 * refreshConfig suspend. The file also adds a getDomain extension, which turns a null domain into
 * an empty string.
 */
package app.repository

import app.consent.ConsentInfo
import app.features.ArticleFeature
import app.features.AppFeature
import app.features.PremiumBenefit
import result.Result

interface UserSession {
    fun isLoggedIn(): Boolean

    /**
     * getToken and getRefreshToken return non-null strings, while getAccessToken may return null.
     */
    fun getToken(): String
    fun getRefreshToken(): String
    fun getAccessToken(): String?

    fun getUserId(): String
    fun getEmail(): String?
    fun getDisplayName(): String?

    fun getEntitlements(): List<ArticleFeature>
    /**
     * This checks ArticleFeature entitlements, which are separate from the PremiumBenefit checks
     * further down.
     */
    fun hasEntitlementOf(entitlement: ArticleFeature): Boolean

    fun isEmailVerified(): Boolean

    suspend fun verifyAccount(): Result<Unit, Throwable>

    suspend fun loadProfile()

    val avatarUrl: String?

    val country: String?
    val username: String?
    val accountAgeDays: Int

    val appVersion: String?
    val origin: String?
    val theme: String?
    val statusCode: Int

    fun isSubscriber(): Boolean
    fun getSubscriptionTier(): String?
    fun isTrialActive(): Boolean
    suspend fun checkPremiumStatus(): Boolean
    fun isAdFree(): Boolean
    fun isEligibleForAds(): Boolean
    fun hasActiveEntitlement(entitlement: PremiumBenefit): Boolean
    /**
     * The default body only delegates to hasActiveEntitlement, so an implementation that overrides
     * that method changes both results.
     */
    fun isEnabled(entitlement: PremiumBenefit) = hasActiveEntitlement(entitlement)
    /**
     * The list is nullable, so null and an empty list of purchases are distinct results.
     */
    fun getPurchases(): List<PremiumBenefit>?

    val consent: ConsentInfo?

    val domain: String?
    val loginCount: Int
    val identityProvider: String?
    val isBlocked: Boolean

    val platform: String?

    val buildNumber: String?
    val sessionId: String?
    val deviceId: String?
    val isOfflineMode: Boolean

    val region: String?
    val locale: String?

    fun isAnonymous(): Boolean
    val isPaywallDismissed: Boolean
    fun hasSeenOnboarding(): Boolean

    val readingProgress: Double

    val followedTopics: List<AppFeature>?

    fun getBookmarkedTopics(): List<AppFeature>?

    fun isPushEnabled(): Boolean
    val lastSyncedAt: String?
    val isEmbeddedLogin: Boolean
    suspend fun refreshSession(force: Boolean)
    fun resolveDeepLink(topicUrl: String): String

    fun isAdPreloadingEnabled(): Boolean
    fun isPrebidEnabled(): Boolean
    fun isCommentsEnabled(): Boolean
    fun getPuzzlesUrl(): String

    /** Fetches the app configuration again. */
    suspend fun refreshConfig()
}

/** The site the app's content is on; empty until the configuration names one. */
fun UserSession.getDomain() = domain.orEmpty()
