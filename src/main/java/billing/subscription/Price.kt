/*
 * Price as display text, micro-unit amount and currency code.
 */
package billing.subscription

data class Price(
    val formatted: String,
    val amountMicros: Long,
    val currencyCode: String
)
