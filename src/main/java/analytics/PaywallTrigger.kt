package analytics

/** Where a paywall was opened from, as analytics reports it. */
enum class PaywallTrigger {
    NOT_SET, PREMIUM_TAB, EDIT, PUZZLES, LISTEN_TO_ARTICLE, SETTINGS_TAB, DAILY_BRIEFING, PAYWALL,
    EXCLUSIVE_OFFERS, REMOVE_ADS, IN_FEED_PLACEMENT, TEASER_COMMENT, ARTICLE_COMMENT, APP_ICONS
}
