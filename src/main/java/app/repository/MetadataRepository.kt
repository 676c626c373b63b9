package app.repository

import app.data.AuthorSummary
import app.data.PuzzleItem
import app.data.TagSummary
import com.jaltevio.domain.model.Author
import com.jaltevio.domain.model.Tag
import com.jaltevio.domain.model.Topic

interface MetadataRepository {
    suspend fun getTopic(topicKey: String): Topic?
    suspend fun fetchFollowedTopicIds(): List<String>
    suspend fun refresh(force: Boolean)
    suspend fun refreshTopic(topicKey: String, force: Boolean)

    suspend fun getAllAuthors(): List<AuthorSummary>

    /**
     * Each pair holds two strings, and their order is set by implementations.
     */
    suspend fun cachePremiumContent(premiumItems: List<Pair<String, String>>)

    suspend fun refreshPuzzles(puzzleUrl: String, puzzleKey: String)

    /**
     * Takes the same arguments as refreshPuzzles.
     */
    suspend fun getPuzzles(puzzleUrl: String, puzzleKey: String): List<PuzzleItem>

    /**
     * Not suspending, so it answers from state already held.
     */
    fun isFollowingTopic(topicKey: String): Boolean
    val cachedTags: List<TagSummary>

    suspend fun followTag(tag: Tag)
    fun toWebsiteTagUrl(tag: Tag): String
    fun getWebsiteAuthorUrl(author: Author): String
}
