package analytics

/** Billing period of a product as analytics reports it. */
enum class BillingPeriod {
    MONTHLY, ANNUAL, OTHER
}
