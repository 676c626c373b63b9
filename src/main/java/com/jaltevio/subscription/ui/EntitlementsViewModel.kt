/*
 * Builds the list of entitlement cards for the subscription screen. At construction the view model
 * reads the ad-free and ad-lite flags from the flavor configuration, asks selectBenefits which
 * PremiumBenefit values apply to the user's purchases, turns each recognised benefit into an
 * EntitlementItem and lets arrangeItems order them together with an extra app-icons item. The
 * result is wrapped once in a StateFlow that callers read through getUiState. Most cards choose
 * between a plain and an _alt title and subtitle depending on isAdFree, and every card carries a
 * SubscriptionTrigger converted to a PaywallTrigger. The two reset methods only forward to the
 * prompt controller and the preferences and do not rebuild the state.
 */
package com.jaltevio.subscription.ui

import androidx.lifecycle.ViewModel
import auth.AppPreferences
import benefits.arrangeItems
import benefits.selectBenefits
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.subscription.R
import entitlement.EntitlementItem
import app.features.PremiumBenefit
import flavor.FlavorConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.repository.PromptController
import app.repository.UserSession

/**
 * Uses UserSession for the purchases, PromptController and AppPreferences for the two reset calls,
 * and FlavorConfig for the flags read once below.
 */
class EntitlementsViewModel(
    private val configRepository: UserSession,
    private val meteredPaywallRepository: PromptController,
    private val flavorConfigurable: FlavorConfig,
    private val userPrefs: AppPreferences
) : ViewModel() {

    /**
     * Read once when the instance is created; these fields must stay declared above uiState,
     * because property initializers run top to bottom and buildUiState would otherwise see both
     * flags as false.
     */
    private val isAdFree: Boolean = flavorConfigurable.isAdFree()
    private val isAdLite: Boolean = flavorConfigurable.isAdLite()

    /**
     * Built eagerly during construction from a single purchases snapshot; the field is a read-only
     * StateFlow that is never reassigned, so later purchase changes reach the screen only through
     * a new view model.
     */
    private val uiState: StateFlow<UiState> = MutableStateFlow(buildUiState())

    fun getUiState(): StateFlow<UiState> = uiState

    /**
     * True when at least one item carries the REMOVE_ADS trigger that SubscriptionTrigger.AD_FREE
     * maps to, and false for an empty list; a list holding the card from adFreeItem returns true,
     * one holding only puzzle and editorial cards returns false.
     */
    fun hasAdFreeEntitlement(entitlementItems: List<EntitlementItem>): Boolean {
        return entitlementItems.filter { item -> item.trigger == SubscriptionTrigger.AD_FREE.toPaywallTrigger() }
            .any()
    }

    /**
     * Forwards to PromptController.resetPrompt and leaves uiState as it is.
     */
    fun refreshPaywall() {
        meteredPaywallRepository.resetPrompt()
    }

    /**
     * Clears the AppPreferences cache and nothing else; the prompt controller is reset by
     * refreshPaywall instead.
     */
    fun resetPaywallPrompt() {
       userPrefs.clearCache()
    }

    private fun buildUiState(): UiState {
        // ACCOUNT_LINKING is passed to selectBenefits along with the purchases and the ad-free
        // flag; which benefits come back is decided there.
        val entitlementItems = selectBenefits(
            purchases = configRepository.getPurchases(),
            isAdFree,
            PremiumBenefit.ACCOUNT_LINKING
        ).mapNotNull {
            // Benefits without a branch here become null and are dropped by mapNotNull, so a new
            // PremiumBenefit shows no card until a builder is added.
            when (it) {
                PremiumBenefit.NEWS_BRIEFING -> newsDigestItem()
                PremiumBenefit.EXCLUSIVE_OFFERS -> exclusiveOffersItem()
                PremiumBenefit.EDITORIAL -> editorialItem()
                PremiumBenefit.PUZZLES -> puzzlesItem()
                PremiumBenefit.TEXT_TO_SPEECH -> textToSpeechItem()
                PremiumBenefit.AD_FREE -> adFreeItem()
                PremiumBenefit.ACCOUNT_LINKING -> accountLinkingItem()
                PremiumBenefit.UNLIMITED_ARTICLES -> unlimitedArticlesItem()
                else -> null
            }
        }

        // The app-icons card is always built and passed along, but whether and where it appears is
        // up to arrangeItems, which also receives isAdFree.
        val arrangedItems = arrangeItems(entitlementItems, isAdFree, appIconsItem())

        return UiState(
            entitlementItems = arrangedItems,
            isAdLite = isAdLite
        )
    }

    /**
     * Same text in every flavor and a NOT_SET trigger, so hasAdFreeEntitlement never matches it;
     * it reuses the unlimited-access icon.
     */
    private fun accountLinkingItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = R.string.entitlement_title_account_linking,
            subtitleRes = R.string.entitlement_subtitle_account_linking,
            iconRes = R.drawable.ic_entitlement_unlimited_access,
            trigger = SubscriptionTrigger.NOT_SET.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.BrandLayer_Fill,
            iconColourAttr = R.attr.BrandLayer_Foreground
        )
    }

    private fun adFreeItem(): EntitlementItem {
        // The combined check must come first: with both flags true the title is the ad-lite
        // variant, with only isAdFree it is the ad-free _alt variant, and with isAdFree false the
        // plain title is used even when isAdLite is true.
        val titleRes = when {
            isAdFree && isAdLite -> R.string.entitlement_title_ad_lite_alt
            isAdFree -> R.string.entitlement_title_ad_free_alt
            else -> R.string.entitlement_title_ad_free
        }

        // The subtitle ignores isAdLite, so both ad-free flavors share the _alt subtitle; the
        // AD_FREE trigger is what hasAdFreeEntitlement looks for.
        return EntitlementItem(
            titleRes = titleRes,
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_ad_free_alt
            } else {
                R.string.entitlement_subtitle_ad_free
            },
            iconRes = R.drawable.ic_entitlement_no_ad,
            trigger = SubscriptionTrigger.AD_FREE.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.DecorativeThreeLayer_Fill,
            iconColourAttr = R.attr.DecorativeThreeLayer_Foreground
        )
    }

    /**
     * MEN_EDIT maps to the EDIT paywall trigger.
     */
    private fun editorialItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_men_edit_alt
            } else {
                R.string.entitlement_title_men_edit
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_men_edit_alt
            } else {
                R.string.entitlement_subtitle_men_edit
            },
            iconRes = R.drawable.ic_entitlement_editors_pick,
            trigger = SubscriptionTrigger.MEN_EDIT.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.DecorativeFourLayer_Fill,
            iconColourAttr = R.attr.DecorativeFourLayer_Foreground
        )
    }

    /**
     * Keeps the same EXCLUSIVE_OFFERS name on the paywall side.
     */
    private fun exclusiveOffersItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_exclusive_offers_alt
            } else {
                R.string.entitlement_title_exclusive_offers
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_exclusive_offers_alt
            } else {
                R.string.entitlement_subtitle_exclusive_offers
            },
            iconRes = R.drawable.ic_entitlement_exclusive_offers,
            trigger = SubscriptionTrigger.EXCLUSIVE_OFFERS.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.DecorativeFiveLayer_Fill,
            iconColourAttr = R.attr.DecorativeFiveLayer_Foreground
        )
    }

    /**
     * Built for the NEWS_BRIEFING benefit but tagged NEWS_DIGEST, which maps to DAILY_BRIEFING.
     */
    private fun newsDigestItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_news_digest_alt
            } else {
                R.string.entitlement_title_news_digest
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_news_digest_alt
            } else {
                R.string.entitlement_subtitle_news_digest
            },
            iconRes = R.drawable.ic_entitlement_news_digest,
            trigger = SubscriptionTrigger.NEWS_DIGEST.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.BrandLayer_Fill,
            iconColourAttr = R.attr.BrandLayer_Foreground
        )
    }

    /**
     * Tied to no PremiumBenefit; buildUiState always creates it for arrangeItems, and APP_ICONS
     * keeps its name as a PaywallTrigger.
     */
    private fun appIconsItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = R.string.entitlement_title_app_icons,
            subtitleRes = R.string.entitlement_subtitle_app_icons,
            iconRes = R.drawable.ic_entitlement_unlimited_access,
            trigger = SubscriptionTrigger.APP_ICONS.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.BrandLayer_Fill,
            iconColourAttr = R.attr.BrandLayer_Foreground
        )
    }

    /**
     * The PUZZLES benefit uses the CROSSWORDS trigger, which maps back to the PUZZLES paywall
     * trigger.
     */
    private fun puzzlesItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_puzzles_alt
            } else {
                R.string.entitlement_title_puzzles
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_puzzles_alt
            } else {
                R.string.entitlement_subtitle_puzzles
            },
            iconRes = R.drawable.ic_entitlement_puzzles,
            trigger = SubscriptionTrigger.CROSSWORDS.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.DecorativeTwoLayer_Fill,
            iconColourAttr = R.attr.DecorativeTwoLayer_Foreground
        )
    }

    /**
     * TEXT_2_SPEECH maps to LISTEN_TO_ARTICLE.
     */
    private fun textToSpeechItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_text_to_speech_alt
            } else {
                R.string.entitlement_title_text_to_speech
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_text_to_speech_alt
            } else {
                R.string.entitlement_subtitle_text_to_speech
            },
            iconRes = R.drawable.ic_entitlement_text_to_speech,
            trigger = SubscriptionTrigger.TEXT_2_SPEECH.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.BrandLayer_Fill,
            iconColourAttr = R.attr.BrandLayer_Foreground
        )
    }

    /**
     * UNLIMITED_ARTICLES maps to the generic PAYWALL trigger; the icon is shared with the
     * account-linking and app-icons cards.
     */
    private fun unlimitedArticlesItem(): EntitlementItem {
        return EntitlementItem(
            titleRes = if (isAdFree) {
                R.string.entitlement_title_unlimited_access_alt
            } else {
                R.string.entitlement_title_unlimited_access
            },
            subtitleRes = if (isAdFree) {
                R.string.entitlement_subtitle_unlimited_access_alt
            } else {
                R.string.entitlement_subtitle_unlimited_access
            },
            iconRes = R.drawable.ic_entitlement_unlimited_access,
            trigger = SubscriptionTrigger.UNLIMITED_ARTICLES.toPaywallTrigger(),
            iconBackgroundColourAttr = R.attr.DecorativeOneLayer_Fill,
            iconColourAttr = R.attr.DecorativeOneLayer_Foreground
        )
    }
}
