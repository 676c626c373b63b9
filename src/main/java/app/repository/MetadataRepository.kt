/*
 * Declares access to topics, tags, authors, puzzles and home feed sections. The refresh calls take
 * a force flag, and refreshPuzzles and getPuzzles share the same url and key pair. The tag and
 * author URL getters, getTopicKey and isTopicFollowed are synchronous, while the fetch and follow
 * calls suspend.
 */
package app.repository

import app.model.HomeFeedItem
import app.model.PuzzleItem
import app.model.CachedTag
import com.jaltevio.domain.model.Author
import com.jaltevio.domain.model.Tag
import com.jaltevio.domain.model.Topic

interface MetadataRepository {
    suspend fun getTopic(topicKey: String): Topic?
    suspend fun fetchFollowedTopicKeys(): List<String>
    suspend fun refresh(force: Boolean)
    suspend fun refreshTopic(topicKey: String, force: Boolean)

    /**
     * Each pair holds two strings whose roles the signature leaves unnamed.
     */
    suspend fun cachePremiumItems(premiumItems: List<Pair<String, String>>)

    suspend fun refreshPuzzles(puzzleUrl: String, puzzleKey: String)

    suspend fun getPuzzles(puzzleUrl: String, puzzleKey: String): List<PuzzleItem>

    fun isTopicFollowed(topicKey: String): Boolean
    fun getCachedTags(): List<CachedTag>

    suspend fun followTag(tag: Tag)
    fun getTagUrl(tag: Tag): String
    fun getAuthorUrl(author: Author): String

    /** The sections of the home feed, each at its position. */
    suspend fun getHomeFeedItems(): List<HomeFeedItem>

    fun getTopicKey(tag: Tag): String
}
