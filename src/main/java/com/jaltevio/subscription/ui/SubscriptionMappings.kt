/*
 * Extension functions that translate billing and domain types into the analytics BillingPeriod and
 * PaywallTrigger values.
 */
package com.jaltevio.subscription.ui

import analytics.BillingPeriod
import analytics.PaywallTrigger
import billing.subscription.PeriodUnit
import billing.subscription.SubsProduct
import com.jaltevio.domain.util.SubscriptionTrigger

/**
 * A missing priceInfo or period makes the unit null, which, like any unit other than Month or
 * Year, falls to OTHER; a yearly product gives ANNUAL.
 */
fun SubsProduct.toBillingPeriod(): BillingPeriod {
    return when (this.priceInfo?.period?.unit) {
        PeriodUnit.Month -> BillingPeriod.MONTHLY
        PeriodUnit.Year -> BillingPeriod.ANNUAL
        else -> BillingPeriod.OTHER
    }
}

/**
 * The when has no else, so a new SubscriptionTrigger constant stops compilation until it is mapped
 * here; several names change, e.g. CROSSWORDS becomes PUZZLES and UNLIMITED_ARTICLES becomes
 * PAYWALL.
 */
fun SubscriptionTrigger.toPaywallTrigger(): PaywallTrigger {
    return when (this) {
        SubscriptionTrigger.NOT_SET -> PaywallTrigger.NOT_SET
        SubscriptionTrigger.PREMIUM -> PaywallTrigger.PREMIUM_TAB
        SubscriptionTrigger.MEN_EDIT -> PaywallTrigger.EDIT
        SubscriptionTrigger.CROSSWORDS -> PaywallTrigger.PUZZLES
        SubscriptionTrigger.TEXT_2_SPEECH -> PaywallTrigger.LISTEN_TO_ARTICLE
        SubscriptionTrigger.SETTINGS -> PaywallTrigger.SETTINGS_TAB
        SubscriptionTrigger.NEWS_DIGEST -> PaywallTrigger.DAILY_BRIEFING
        SubscriptionTrigger.UNLIMITED_ARTICLES -> PaywallTrigger.PAYWALL
        SubscriptionTrigger.EXCLUSIVE_OFFERS -> PaywallTrigger.EXCLUSIVE_OFFERS
        SubscriptionTrigger.AD_FREE -> PaywallTrigger.REMOVE_ADS
        SubscriptionTrigger.IN_FEED_PLACEMENT -> PaywallTrigger.IN_FEED_PLACEMENT
        SubscriptionTrigger.TEASER_COMMENT -> PaywallTrigger.TEASER_COMMENT
        SubscriptionTrigger.ARTICLE_COMMENT -> PaywallTrigger.ARTICLE_COMMENT
        SubscriptionTrigger.APP_ICONS -> PaywallTrigger.APP_ICONS
    }
}
