/*
 * Reports taps on the settings entry for app icons.
 */
package analytics

interface SettingsAnalytics {
    fun trackAppIconsClicked()
}
