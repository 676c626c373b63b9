/*
 * Recurring price and billing period, with an optional free-trial period.
 */
package billing.subscription

data class PriceInfo(
    val price: Price,
    val period: Period,
    val freeTrialPeriod: Period?
)
