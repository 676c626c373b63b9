/*
 * Subscription product with its backend, two product IDs, display text, and nullable pricing and
 * intro offer details.
 */
package billing.subscription

data class SubsProduct(
    val provider: Store,
    val providerProductId: String,
    val productId: String,
    val title: String,
    val name: String,
    val description: String,
    val priceInfo: PriceInfo?,
    val introOfferInfo: OfferingInfo?,
)
