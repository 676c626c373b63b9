/*
 * Contract for stored notifications: an observable list and unread count, saving a user's batch,
 * marking all read, clearing, and dismissing one by content id.
 */
package repository

import kotlinx.coroutines.flow.Flow
import notifications.Notification.NotificationItem

interface NotificationsRepository {

    val unreadCount: Flow<Int>

    val notifications: Flow<List<NotificationItem>>

    suspend fun saveNotifications(userId: String, notifications: List<NotificationItem>)

    suspend fun markAllNotificationsRead()

    suspend fun clearNotifications()

    suspend fun dismissNotification(contentId: String)
}
