package flavor

import app.features.Audience

/** What differs between the app's brands. */
data class FlavorConfig(
    val publicationId: String,
    val cropSpec: CropSpec,
    private val premiumEnabled: Boolean = false,
    private val externalAccountOptions: Boolean = false,
    /** The brand's name, as texts show it. */
    val brand: String = "",
    /** The readers the brand is for. */
    val audience: Audience = Audience.REGIONAL,
    private val customTargeting: Boolean = false,
    private val displayHeader: Boolean = true,
) {
    fun isPremiumEnabled() = premiumEnabled

    /** Whether the brand's accounts are managed by an external account service. */
    fun accountOptions() = externalAccountOptions

    /** A brand with premium sells subscriptions, and some of its articles are for subscribers. */
    fun isSubscriptionEnabled() = premiumEnabled

    fun isArticleSubscriptionEnabled() = premiumEnabled

    /** Whether adverts carry the brand's own targeting keys. */
    fun isCustomTargetingEnabled() = customTargeting

    /** Whether the home feed shows its sections' headers. */
    fun shouldDisplayHeader() = displayHeader
}

/** Image crop widths are chosen for the screen width divided by sizeUnit / divisor. */
data class CropSpec(val sizeUnit: Int, val primaryDivisor: Int, val secondaryDivisor: Int)
