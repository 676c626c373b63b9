/*
 * Answers app configuration queries from one stored AppConfigDbo record, looks up ConfigTopicDbo
 * records per topic, and stores a new AppConfigDbo through saveAppConfig. Every accessor calls
 * loadAppConfig again, so nothing is cached and a save shows up on the next read. Each accessor
 * walks a chain of nested fields with safe calls. A missing record or any null link then yields a
 * fixed default: an empty string, false, 0, 0.0, an empty list, a default PremiumConfig, or null
 * for the String? accessors.
 */
package com.jaltevio.data.news.db.config

import appconfig.AppConfigRepository
import appconfig.toPremiumConfig
import app.features.AppFeature
import app.features.ArticleFeature
import app.features.PremiumBenefit
import features.toArticleFeatures
import features.toPremiumBenefits
import premium.PremiumConfig
import s00.g_2
import s00.i_2
import s00.l_2
import util.normalizeDomain

class RealmAppConfigRepository(
    private val realm: i_2,
) : AppConfigRepository {
    /**
     * Any null coming out of this chain is what makes every accessor below fall back to its
     * default.
     */
    private fun loadAppConfig(): AppConfigDbo? =
        realm
            .d(AppConfigDbo::class)
            .first()
            .j()

    override suspend fun saveAppConfig(appConfigDbo: AppConfigDbo) {
        // The block's receiver (this) is the g_2 value that writeAppConfig gets as its write
        // argument.
        realm.O { writeAppConfig(appConfigDbo, this) }
    }

    /**
     * Passes l_2.ALL along with the record, and returns whatever p returns, which saveAppConfig
     * ignores.
     */
    private fun writeAppConfig(
        appConfigDbo: AppConfigDbo,
        write: g_2,
    ): AppConfigDbo = write.p(appConfigDbo, l_2.ALL)

    /**
     * Matches the benefit's label exactly against the stored list, so a label differing in any
     * character counts as absent; no record or no list gives false.
     */
    override fun hasPremiumBenefit(entitlement: PremiumBenefit): Boolean =
        loadAppConfig()?.u()?.h()?.contains(entitlement.label) ?: false

    override fun feedbackUrl(): String = loadAppConfig()?.o()?.h() ?: ""

    override fun featureTabsUrl(): String = loadAppConfig()?.m()?.g()?.h() ?: ""

    override fun featureUrlsPrimary(): String = loadAppConfig()?.n()?.l() ?: ""

    override fun featureUrlsSecondary(): String = loadAppConfig()?.n()?.h() ?: ""

    override fun featureTabsSecondary(): String = loadAppConfig()?.m()?.h()?.h() ?: ""

    override fun featureTabsTertiary(): String = loadAppConfig()?.m()?.g()?.i() ?: ""

    // The API urls depend on which site the configured domain belongs to
    override fun apiUrl(): String? =
        if (normalizeDomain(getDomain()) == "news-one.example") {
            // news-one.example reads the h() branch, news-two.example reads the i() branch, and
            // any other domain reads the g() branch. Each comparison calls getDomain again, so one
            // call can load the config up to three times.
            loadAppConfig()?.h()?.h()?.h()
        } else if (normalizeDomain(getDomain()) == "news-two.example") {
            loadAppConfig()?.h()?.i()?.h()
        } else {
            loadAppConfig()?.h()?.g()?.h()
        }

    override fun feedbackAlternateUrl(): String = loadAppConfig()?.o()?.k() ?: ""

    override fun adsUrl(): String = loadAppConfig()?.g()?.g() ?: ""

    override fun feedbackEmail(): String = loadAppConfig()?.o()?.g() ?: ""

    /**
     * Unlike most string accessors, minimumVersion, getPlatform and getDomain return null rather
     * than an empty string when the value is absent.
     */
    override fun minimumVersion(): String? = loadAppConfig()?.p()

    override fun feedbackSubject(): String = loadAppConfig()?.o()?.l() ?: ""

    override fun adsRefreshInterval(): Int = loadAppConfig()?.g()?.h() ?: 0

    override fun featureTabsQuaternary(): String = loadAppConfig()?.m()?.h()?.i() ?: ""

    override fun featureUrlsAlternate(): String = loadAppConfig()?.n()?.g() ?: ""

    override fun capabilityN(): Boolean = loadAppConfig()?.i()?.n() ?: false

    override fun adsLabel(): String = loadAppConfig()?.g()?.l() ?: ""

    override fun featureUrls(): String = loadAppConfig()?.n()?.i() ?: ""

    override fun featureUrlsOther(): String = loadAppConfig()?.n()?.m() ?: ""

    override fun feedbackTitle(): String = loadAppConfig()?.o()?.i() ?: ""

    override fun featureUrlsLast(): String = loadAppConfig()?.n()?.k() ?: ""

    /**
     * Same domain branching as apiUrl, but it takes g() instead of h() at the last step, so both
     * URLs for a site come from the same nested object.
     */
    override fun apiUrlFallback(): String? =
        if (normalizeDomain(getDomain()) == "news-one.example") {
            loadAppConfig()?.h()?.h()?.g()
        } else if (normalizeDomain(getDomain()) == "news-two.example") {
            loadAppConfig()?.h()?.i()?.g()
        } else {
            loadAppConfig()?.h()?.g()?.g()
        }

    override fun adsRate(): Double = loadAppConfig()?.g()?.k() ?: 0.0

    override fun feedbackBody(): String = loadAppConfig()?.o()?.m() ?: ""

    override fun capabilityH(): Boolean = loadAppConfig()?.i()?.h() ?: false

    override fun featureUrlsBase(): String = loadAppConfig()?.n()?.n() ?: ""

    override fun adsEnabled(): Boolean = loadAppConfig()?.g()?.i() ?: false

    /**
     * meteredWallLimit, meteredWallCount and meteredWallMessage all read the s() section, and each
     * falls back to its default on its own.
     */
    override fun meteredWallLimit(): Int = loadAppConfig()?.s()?.h() ?: 0

    override fun getPlatform(): String? = loadAppConfig()?.t()

    override fun featureTabsFirstEnabled(): Boolean = loadAppConfig()?.m()?.g()?.g() ?: false

    override fun capabilityI(): Boolean = loadAppConfig()?.i()?.i() ?: false

    override fun featureTabsLast(): String = loadAppConfig()?.m()?.i()?.i() ?: ""

    override fun getDomain(): String? = loadAppConfig()?.l()

    override fun hasArticleFeature(entitlement: ArticleFeature): Boolean =
        loadAppConfig()?.v()?.g()?.contains(entitlement.label) ?: false

    /**
     * Converts the same label list that hasArticleFeature checks.
     */
    override fun articleFeatures(): List<ArticleFeature> = loadAppConfig()?.v()?.g()?.toArticleFeatures() ?: emptyList()

    override fun isFeatureTabsSecondaryEnabled(): Boolean = loadAppConfig()?.m()?.h()?.g() ?: false

    override fun topicKey(topicUrl: String): String {
        // topicUrl is passed as the argument for the $0 placeholder rather than spliced into the
        // filter text.
        val configTopic =
            realm
                .d(
                    ConfigTopicDbo::class,
                    "url == \$0",
                    topicUrl,
                ).first()
                .j()
        val url = configTopic?.k()
        val id = configTopic?.h()
        // Both parts must be non-empty: id "42" and url "sports" give "42_sports", while a missing
        // topic or an empty id gives "".
        return if (url.isNullOrEmpty() || id.isNullOrEmpty()) "" else "${id}_$url"
    }

    /**
     * Labels for which AppFeature.fromLabel returns null are dropped, so an unknown label shrinks
     * the list instead of failing the call.
     */
    override fun appFeatures(): List<AppFeature> =
        loadAppConfig()
            ?.k()
            ?.h()
            ?.mapNotNull { AppFeature.fromLabel(it) } ?: emptyList()

    override fun isFeatureTabsTertiaryEnabled(): Boolean = loadAppConfig()?.m()?.i()?.g() ?: false

    override fun capabilityK(): Boolean = loadAppConfig()?.i()?.k() ?: false

    override fun capabilityO(): Boolean = loadAppConfig()?.i()?.o() ?: false

    /**
     * Constant true; neither this method nor isAlwaysAllowed reads the stored config.
     */
    override fun isAlwaysEnabled(): Boolean = true

    override fun capabilityG(): Boolean = loadAppConfig()?.i()?.g() ?: false

    override fun featureTabsSpecial(): String = loadAppConfig()?.m()?.i()?.h() ?: ""

    override fun premiumBenefits(): List<PremiumBenefit> =
        loadAppConfig()?.u()?.h()?.toPremiumBenefits() ?: emptyList()

    override fun capabilityM(): Boolean = loadAppConfig()?.i()?.m() ?: false

    override fun premiumDetails(): PremiumConfig {
        val premiumDbo = loadAppConfig()?.u()
        // Without a premium section the result is a default-constructed PremiumConfig, never null.
        return premiumDbo?.let { toPremiumConfig(it) } ?: PremiumConfig()
    }

    override fun meteredWallCount(): Int = loadAppConfig()?.s()?.i() ?: 0

    override fun meteredWallMessage(): String = loadAppConfig()?.s()?.g() ?: ""

    override fun isAlwaysAllowed(): Boolean = true

    override fun capabilityL(): Boolean = loadAppConfig()?.i()?.l() ?: false

    /**
     * Same mapping as appFeatures, applied to the g() list of the same section instead of h().
     */
    override fun appFeaturesAlternate(): List<AppFeature> =
        loadAppConfig()
            ?.k()
            ?.g()
            ?.mapNotNull { AppFeature.fromLabel(it) } ?: emptyList()
}
