/*
 * Checks how remote-config strings map onto the app's feature, article-feature, premium-benefit
 * and audience enums, and how features map to destinations and configs.
 */
package app.features

import config.FeatureConfig
import config.FeatureDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeaturesTest {
    @Test
    fun remoteConfigLabelsBecomeFeatures() {
        assertEquals(AppFeature.WhatsApp, AppFeature.fromLabel("whatsApp"))
        // Label lookup is case-sensitive: a label differing only in case gives null.
        assertNull(AppFeature.fromLabel("WhatsApp"))
        assertEquals(FeatureDestination.PushNotifications, AppFeature.PushNotifications.toFeatureDestination())
        assertEquals(FeatureDestination.Other, AppFeature.Premium.toFeatureDestination())
        assertTrue(AppFeature.Registration.toFeatureConfig() is FeatureConfig.Registration)

        // Unknown and wrongly cased labels are dropped from the list instead of causing a failure.
        assertEquals(listOf(ArticleFeature.COMMENTING, ArticleFeature.SAVE_ARTICLES),
            listOf("comments", "Comments", "saveArticles").toArticleFeatures())
        // Duplicates are kept as they come, and the unknown "x" is skipped.
        assertEquals(listOf(PremiumBenefit.TEXT_TO_SPEECH, PremiumBenefit.TEXT_TO_SPEECH),
            listOf("listen", "x", "listen").toPremiumBenefits())
        assertEquals(listOf(PremiumBenefit.ACCOUNT_LINKING), listOf("accountLinking").toPremiumBenefits())
        assertEquals(Audience.FOOTBALL, "football".toAudience())
        // A label other than football, here National, is expected to map to REGIONAL.
        assertEquals(Audience.REGIONAL, "National".toAudience())
    }
}
