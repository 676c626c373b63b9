/*
 * Turns a list of label strings into PremiumBenefit values, matching each label exactly and
 * dropping those that match none.
 */
package app.features

/**
 * Keeps order and duplicates, so ["listen", "adFree", "ad_free"] gives TEXT_TO_SPEECH, AD_FREE
 * because "ad_free" matches no label. An empty list gives an empty list.
 */
fun List<String>.toPremiumBenefits(): List<PremiumBenefit> =
    mapNotNull { label ->
        when (label) {
            PremiumBenefit.NEWS_BRIEFING.label -> PremiumBenefit.NEWS_BRIEFING
            PremiumBenefit.EXCLUSIVE_OFFERS.label -> PremiumBenefit.EXCLUSIVE_OFFERS
            PremiumBenefit.EDITORIAL.label -> PremiumBenefit.EDITORIAL
            PremiumBenefit.PUZZLES.label -> PremiumBenefit.PUZZLES
            PremiumBenefit.TEXT_TO_SPEECH.label -> PremiumBenefit.TEXT_TO_SPEECH
            PremiumBenefit.AD_FREE.label -> PremiumBenefit.AD_FREE
            PremiumBenefit.UNLIMITED_ARTICLES.label -> PremiumBenefit.UNLIMITED_ARTICLES
            PremiumBenefit.ACCOUNT_LINKING.label -> PremiumBenefit.ACCOUNT_LINKING
            else -> null
        }
    }
