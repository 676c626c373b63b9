// Stand-in for the analytics service: it records the events it is sent, in memory.
package analytics

import model.AnalyticsScreen
import provider.LoginProvider

class InMemoryAnalytics : SettingsAnalytics, NotificationsAnalytics, AnalyticsRepository, AnalyticsTracker, HomeFeedAnalytics,
    TopicAnalyticsRepository {
    val events = mutableListOf<String>()

    override fun trackAppIconsClicked() {
        events += "app_icons_clicked"
    }

    override fun onSettingsOpened() {
        events += "notifications_settings_opened"
    }

    override fun onEnabled(screen: AnalyticsScreen) {
        events += "notifications_enabled:$screen"
    }

    override fun onSectionClicked(section: String) {
        events += "notifications_section_clicked:$section"
    }

    override fun track(event: String) {
        events += event
    }

    override fun trackSsoSuccess(value: String, loginProvider: LoginProvider) {
        events += "sso_success $value $loginProvider"
    }

    override fun trackSsoFailure(value: String, loginProvider: LoginProvider, failureMessage: String) {
        events += "sso_failure $value $loginProvider $failureMessage"
    }

    override fun trackSubscriptionDismissed(triggerKey: String) {
        events += "subscription_dismissed $triggerKey"
    }

    override fun trackEntitlementShown(title: String) {
        events += "entitlement_shown $title"
    }

    override fun trackPromptShown() {
        events += "notifications_prompt_shown"
    }

    override fun trackSaveClick() {
        events += "save_clicked"
    }

    override fun trackCommentsClick(event: String) {
        events += event
    }

    override fun trackScreenView() {
        events += "home_feed_viewed"
    }

    override fun trackResume() {
        events += "home_feed_resumed"
    }

    override fun trackArticleSaved() {
        events += "article_saved"
    }

    override fun trackArticleUnsaved() {
        events += "article_unsaved"
    }

    override fun trackTagClick(feed: String, tagName: String) {
        events += "tag_clicked:$feed:$tagName"
    }

    override fun trackTeaserClick(title: String, id: String, position: Int) {
        events += "teaser_clicked:$id:$position"
    }
}
