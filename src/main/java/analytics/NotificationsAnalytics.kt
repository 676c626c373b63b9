/*
 * Notifications events: settings, enabling, section clicks, prompt shown.
 */
package analytics

import model.AnalyticsScreen

interface NotificationsAnalytics {
    fun onSettingsOpened()
    fun onEnabled(screen: AnalyticsScreen)
    fun onSectionClicked(section: String)
    fun trackPromptShown()
}
