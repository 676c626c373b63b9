/*
 * Tracks dismissed subscription prompts and shown entitlements.
 */
package analytics

interface AnalyticsRepository {
    fun trackSubscriptionDismissed(triggerKey: String)
    fun trackEntitlementShown(title: String)
}
