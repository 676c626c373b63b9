/*
 * Offer terms: price, duration, and whether the offer repeats.
 */
package billing.subscription

data class OfferingInfo(
    val offerPrice: Price,
    val offerPeriod: Period,
    val isRecurring: Boolean
)
