package com.jaltevio.domain.util

/** The feature that led the user to the subscription paywall. */
enum class SubscriptionTrigger {
    NOT_SET, PREMIUM, MEN_EDIT, CROSSWORDS, TEXT_2_SPEECH, SETTINGS, NEWS_DIGEST, UNLIMITED_ARTICLES,
    EXCLUSIVE_OFFERS, AD_FREE, IN_FEED_PLACEMENT, TEASER_COMMENT, ARTICLE_COMMENT, APP_ICONS;

    /** The name analytics and the paywall's carousel know the trigger by. */
    val key: String get() = name.lowercase()
}
