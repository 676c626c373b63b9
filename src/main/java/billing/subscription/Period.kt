/*
 * Billing period as unit and count, plus the raw ISO 8601 text.
 */
package billing.subscription

data class Period(
    val unit: PeriodUnit,
    val value: Int,
    val iso8601: String
)
