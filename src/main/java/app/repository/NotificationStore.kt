/*
 * Declares notification storage: flows of the items and of the unread count, a suspending load,
 * adding an item from an article id, headline and title, and dismissal by article id.
 */
package app.repository

import app.notification.NotificationModel
import kotlinx.coroutines.flow.Flow

interface NotificationStore {
    fun getNotifications(): Flow<List<NotificationModel.Item>>

    fun observeUnreadCount(): Flow<Int>

    suspend fun loadNotifications()

    suspend fun addNotification(articleId: String, headline: String, title: String): NotificationModel.Item

    suspend fun dismissNotification(articleId: String)

    suspend fun clearNotifications()
}
