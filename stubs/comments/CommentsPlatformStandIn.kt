// Stand-in for the comments platform: it keeps in memory what the app sends it (whether the user
// gets comment notifications) and the comment notifications it was given.
package comments

import notifications.Notification.NotificationItem
import repository.CommentNotificationsRepository
import result.Result
import result.Success

class CommentsPlatformStandIn : CommentNotificationsRepository {
    var commentNotificationsEnabled = false
    val commentNotifications = mutableListOf<NotificationItem>()

    override suspend fun getCommentNotifications(): Result<List<NotificationItem>, Throwable> = Success(commentNotifications.toList())

    override suspend fun setCommentNotificationsEnabled(areCommentNotificationsEnabled: Boolean) {
        commentNotificationsEnabled = areCommentNotificationsEnabled
    }

    /** The notifications are held here as they were given: there is nothing to fetch again. */
    override suspend fun refresh() {}
}
