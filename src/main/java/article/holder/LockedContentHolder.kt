/*
 * Fills a locked-content paywall card, with texts chosen by whether the LockedContent type is a
 * premium article or any other type. bindData runs fixed steps in order: a price offer loaded in
 * the lifecycle scope, an audience-themed icon, intro and button texts, the subscribe click, a
 * bullet-joined list of purchased benefits, and an already-subscribed block shown only to
 * signed-out users. Subscribe and sign-in taps go to host callbacks and then call
 * preventInteractionFor(500) on the item.
 */
package article.holder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.features.ArticleFeature
import app.features.Audience
import app.features.PremiumBenefit
import app.repository.ConfigRepository
import app.repository.PromptController
import article.R
import auth.UserSession
import com.jaltevio.article.fragment.adapter.content.LockedContent
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import config.FlavorConfig
import databinding.LockedContentBinding
import design.R as DesignR
import extensions.gone
import extensions.preventInteractionFor
import extensions.themedDrawable
import extensions.visible
import kotlinx.coroutines.launch
import subscription.SubscriptionAccessor

class LockedContentHolder(
    private val binding: LockedContentBinding,
    private val theme: Audience,
    private val paywallRepository: PromptController,
    private val subscriptionRepository: SubscriptionAccessor,
    private val loginRepository: UserSession,
    private val configRepository: ConfigRepository,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val flavorConfig: FlavorConfig,
    private val onSubscribeClick: () -> Unit,
    private val onSignInClick: () -> Unit
) : ArticleHolder(binding.root) {

    private fun setupOffer(contentType: LockedContent.Type) {
        val priceOfferResId = when (contentType) {
            LockedContent.Type.PREMIUM_ARTICLE -> R.string.premium_article_price_offer
            else -> R.string.paywall_locked_price_offer
        }

        // The offer is fetched in a coroutine, so its text can arrive after bindData returns. When
        // getPriceOffer yields null, the offer view is neither updated nor hidden; only a non-null
        // price fills the format argument and makes the view visible.
        lifecycleScope.launch {
            subscriptionRepository.getPriceOffer()?.let { price ->
                binding.tvOffer.setText(
                    itemView.context.getString(
                        priceOfferResId, price
                    )
                )

                binding.tvOffer.visible()
            }
        }
    }

    private fun setupButtonText(contentType: LockedContent.Type) {
        val buttonTextResId = when (contentType) {
            LockedContent.Type.PREMIUM_ARTICLE -> R.string.premium_article_button_text
            else -> R.string.paywall_locked_button_text
        }

        binding.btnSubscribe.setText(itemView.context.getString(buttonTextResId))
    }

    private fun setupButtonClick() {
        binding.btnSubscribe.setOnClickListener { onSubscribeClicked(it) }
    }

    private fun onSubscribeClicked(view: View) {
        onSubscribeClick()
        itemView.preventInteractionFor(500)
    }

    private fun setupIcon() {
        val icon = themedDrawable(
            itemView.context,
            DesignR.drawable.ic_paywall_subscription,
            theme
        )

        binding.ivIcon.setImageDrawable(icon)
    }

    private fun setupIntroText(contentType: LockedContent.Type) {
        // Premium articles use a fixed string. Every other type formats a message from the prompt
        // controller and returns early from the else branch, so the final setText below runs only
        // for premium articles.
        val introTextResId = if (contentType == LockedContent.Type.PREMIUM_ARTICLE) {
            R.string.premium_article_locked_intro_info
        } else {
            val dismissCount = paywallRepository.dismissCount
            val promptId = paywallRepository.promptId
            val unitCount = paywallRepository.unit

            return binding.tvIntro.setText(
                if (unitCount == 1) {
                    itemView.context.getString(
                        R.string.paywall_locked_reached_intro_info_single_unit,
                        dismissCount,
                        promptId
                    )
                } else {
                    itemView.context.getString(
                        R.string.paywall_locked_reached_intro_info_plural_unit,
                        dismissCount,
                        unitCount,
                        promptId
                    )
                }
            )
        }

        binding.tvIntro.setText(itemView.context.getString(introTextResId))
    }

    private fun setupSubscribedState() {
        // Signed-in users never see this block. For signed-out users, the text mentions the web
        // only when the config grants SHARE_SUBSCRIPTION_WEB.
        if (loginRepository.isLoggedIn()) {
            binding.clAlreadySubscribed.gone()
        } else {
            val alreadyTextId = if (configRepository.hasEntitlementOf(ArticleFeature.SHARE_SUBSCRIPTION_WEB)) {
                R.string.paywall_locked_already_subscribed_text_with_web
            } else {
                R.string.paywall_locked_already_subscribed_text
            }
            binding.tvAlreadySubscribed.setText(itemView.context.getString(alreadyTextId))
            binding.clAlreadySubscribed.visible()
        }

        // Set on every bind, whether or not the block is visible, and replaces any earlier
        // listener.
        binding.tvSignIn.setOnClickListener { onSignInClicked(it) }
    }

    private fun onSignInClicked(view: View) {
        onSignInClick()
        itemView.preventInteractionFor(500)
    }

    private fun setupEntitlements() {
        // Each purchase maps to a title resource. Purchases not listed map to null and are dropped
        // by mapNotNull, so an empty or unmatched list gives empty text. Titles keep the order of
        // getPurchases.
        val unlockedEntitlements = configRepository.getPurchases()
            .mapNotNull { purchase ->
                when(purchase) {
                    // AD_FREE has three possible titles. With alternate titles and ad-lite it uses
                    // the ad-lite alt text; with alternate titles only, the ad-free alt text;
                    // otherwise the standard ad-free text.
                    PremiumBenefit.AD_FREE -> if (flavorConfig.hasAltEntitlementTitles() && flavorConfig.isAdLite())
                        DesignR.string.entitlement_title_ad_lite_alt else if (flavorConfig.hasAltEntitlementTitles())
                        DesignR.string.entitlement_title_ad_free_alt else DesignR.string.entitlement_title_ad_free
                    PremiumBenefit.NEWS_BRIEFING -> DesignR.string.entitlement_title_news_digest
                    PremiumBenefit.EXCLUSIVE_OFFERS -> DesignR.string.entitlement_title_exclusive_offers
                    PremiumBenefit.EDITORIAL -> DesignR.string.entitlement_title_men_edit
                    PremiumBenefit.PUZZLES -> DesignR.string.entitlement_title_puzzles
                    PremiumBenefit.TEXT_TO_SPEECH -> DesignR.string.entitlement_title_text_to_speech
                    PremiumBenefit.UNLIMITED_ARTICLES -> DesignR.string.entitlement_title_unlimited_access
                    else -> {
                        null
                    }
                }
            }
            .map {
                itemView.context.getString(it)
            }
            .joinToString(prefix = "", postfix = "", separator = " \u2022 ")

        binding.tvEntitlements.setText(unlockedEntitlements)
    }

    override fun bindData(articleUi: ArticleUi, content: Content) {
        // Content must be a LockedContent; anything else throws ClassCastException.
        val lockedContent = content as LockedContent

        setupOffer(lockedContent.type)
        setupIcon()
        setupIntroText(lockedContent.type)
        setupButtonText(lockedContent.type)
        setupButtonClick()
        setupEntitlements()
        setupSubscribedState()
    }
}
