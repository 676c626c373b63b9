/*
 * Declares topic storage: a flow and suspending lists of topics, hidden and saved checks by key,
 * reordering by position, and a nullable minimum modified time.
 */
package app.repository

import com.jaltevio.domain.model.Topic
import kotlinx.coroutines.flow.Flow

interface TopicStore {
    fun observeTopics(): Flow<List<Topic>>
    suspend fun getTopics(): List<Topic>
    suspend fun getAllTopics(): List<Topic>
    fun isHidden(topicKey: String): Boolean
    suspend fun updatePosition(topic: Topic, newPosition: Long)
    suspend fun isSaved(topicKey: String): Boolean
    suspend fun toggleSaved(topicKey: String): Boolean
    suspend fun getMinModifiedTime(): Long?
}
