// Stand-in for the analytics service: it records the events it is sent, in memory.
package analytics

class InMemoryAnalytics : SettingsAnalytics, AnalyticsRepository {
    val events = mutableListOf<String>()

    override fun trackAppIconsClicked() {
        events += "app_icons_clicked"
    }
}
