package model

/** The screen an analytics event comes from. */
enum class AnalyticsScreen {
    MY_NOTIFICATIONS
}
