package notifications

/** A notification the app lists for the user. */
sealed class Notification {
    class NotificationItem : Notification()
}
