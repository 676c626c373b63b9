/*
 * Names the premium benefits, each with the label that PremiumBenefitParser matches. Some labels
 * differ from the entry name, such as EDITORIAL with "edit" and TEXT_TO_SPEECH with "listen".
 */
package app.features

enum class PremiumBenefit(val label: String) {
        NEWS_BRIEFING("newsBriefing"),
        EXCLUSIVE_OFFERS("exclusiveOffers"),
        EDITORIAL("edit"),
        PUZZLES("puzzles"),
        TEXT_TO_SPEECH("listen"),
        AD_FREE("adFree"),
        UNLIMITED_ARTICLES("unlimitedArticles"),
        ACCOUNT_LINKING("accountLinking")
}
