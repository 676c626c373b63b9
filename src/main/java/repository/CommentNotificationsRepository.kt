/*
 * Contract for fetching comment notifications as a Result, switching them on or off, and
 * refreshing.
 */
package repository

import notifications.Notification.NotificationItem
import result.Result

interface CommentNotificationsRepository {

    suspend fun getCommentNotifications(): Result<List<NotificationItem>, Throwable>

    suspend fun setCommentNotificationsEnabled(areCommentNotificationsEnabled: Boolean)

    suspend fun refresh()
}
