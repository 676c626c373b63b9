// Stand-in for the comments platform: it keeps in memory the comments it was given (the content file's
// `comments`, each on an article and, for a reply, under its parent) and those the app posts, and what the
// signed-in user does to them (likes, reports, deletes); it answers an article's comments, a comment's replies,
// a user's comments and the comment counts from them. It also keeps whether the user gets comment notifications
// and the comment notifications it was given. Without a connection the app's requests don't reach it.
package comments

import auth.UserSession
import com.jaltevio.domain.model.ArticleUi
import discussion.CommentCount
import discussion.CommentsSiteInfo
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import model.Comment
import model.CommentPage
import model.CommentReplies
import model.SortOrder
import model.UserProfile
import network.NetworkChecker
import notifications.Notification.NotificationItem
import org.json.JSONArray
import repository.CommentNotificationsRepository
import repository.CommentsRepository
import repository.UserProfileRepository
import result.Result
import result.Success
import stubs.ContentSection

@Singleton
class CommentsPlatformStandIn @Inject constructor(
    private val loginSession: UserSession,
    private val networkChecker: NetworkChecker,
) : CommentNotificationsRepository, CommentsRepository.CommentsRepositoryFactory, UserProfileRepository, CommentRepository, ContentSection {
    var commentNotificationsEnabled = false
    val commentNotifications = mutableListOf<NotificationItem>()

    /** Every comment, as written. */
    val comments = mutableListOf<Comment>()
    /** The user ids that like each comment, by comment id. */
    val likes = mutableMapOf<String, MutableSet<String>>()
    /** The ids of the comments reported, in order. */
    val reports = mutableListOf<String>()
    private val deleted = mutableSetOf<String>()

    override val section = "comments"

    override fun load(content: JSONArray) {
        comments.clear()
        for (i in 0 until content.length()) content.getJSONObject(i).let {
            comments += Comment(
                id = it.getString("id"),
                articleId = it.getString("article"),
                parentId = it.optString("parent").ifEmpty { null },
                authorId = it.getString("author"),
                authorName = it.optString("authorName", it.getString("author")),
                text = it.getString("text"),
                createdAt = Instant.parse(it.getString("time")).toEpochMilli(),
                likes = it.optInt("likes"),
            )
        }
    }

    override suspend fun getCommentNotifications(): Result<List<NotificationItem>, Throwable> = Success(commentNotifications.toList())

    override suspend fun setCommentNotificationsEnabled(areCommentNotificationsEnabled: Boolean) {
        commentNotificationsEnabled = areCommentNotificationsEnabled
    }

    /** The notifications are held here as they were given: there is nothing to fetch again. */
    override suspend fun refresh() {}

    override suspend fun getSiteInfo(host: String?) = host?.takeIf { it.isNotEmpty() }?.let { CommentsSiteInfo(it) }

    override suspend fun getCommentCounts(site: CommentsSiteInfo, articles: Map<String, ArticleUi>) =
        articles.map { (key, article) -> CommentCount(key, visible().count { it.articleId == article.id }) }

    override suspend fun getUserProfile(userId: String): Result<UserProfile?, Throwable> = answer {
        UserProfile(userId, visible().filter { it.authorId == userId }.sortedByDescending { it.createdAt }.map(::shown))
    }

    override fun create(article: ArticleUi): CommentsRepository = ArticleComments(article)

    private fun visible() = comments.filter { it.id !in deleted }

    /** A comment as the signed-in user sees it: with everyone's likes and the replies under it. */
    private fun shown(comment: Comment): Comment {
        val likedBy = likes[comment.id].orEmpty()
        return comment.copy(
            likes = comment.likes + likedBy.size,
            isLiked = loginSession.userId in likedBy,
            replyCount = visible().count { it.parentId == comment.id },
            isOwn = comment.authorId == loginSession.userId,
        )
    }

    private fun find(id: String) = visible().firstOrNull { it.id == id } ?: throw NoSuchElementException("No comment $id")

    private fun <T> answer(block: () -> T): Result<T, Throwable> = result.runCatching { reached(block) }

    /** What answers without a [Result] throws without a connection. */
    private fun <T> reached(block: () -> T): T = if (networkChecker.isConnected()) block() else throw IOException("No connection")

    private fun userId() = loginSession.userId ?: throw IllegalStateException("Not signed in")

    private fun sorted(comments: List<Comment>, order: SortOrder) =
        if (order == SortOrder.Newest) comments.sortedByDescending { it.createdAt } else comments.sortedBy { it.createdAt }

    /** The comments of one article. */
    private inner class ArticleComments(override val article: ArticleUi) : CommentsRepository {
        override suspend fun deleteComment(commentId: String) = answer { find(commentId).let { check(it.authorId == userId()); deleted += it.id }; Unit }

        override suspend fun restoreComment(commentId: String) = answer { deleted -= commentId; Unit }

        override suspend fun reportComment(commentId: String) = answer { find(commentId).let { reports += it.id }; Unit }

        override suspend fun likeComment(commentId: String) = answer { likes.getOrPut(find(commentId).id) { mutableSetOf() } += userId(); Unit }

        override suspend fun unlikeComment(commentId: String) = answer { likes[find(commentId).id]?.remove(userId()); Unit }

        override suspend fun replyToComment(comment: String, parentUuid: String) = answer { write(comment, find(parentUuid).id) }

        override suspend fun postComment(comment: String) = answer { write(comment, null) }

        private fun write(text: String, parentId: String?): Comment {
            val userId = userId()
            val name = (loginSession.userInfoResult as? Success)?.value?.displayName.orEmpty().ifEmpty { userId }
            val comment = Comment("c${comments.size + 1}-${System.nanoTime()}", article.id, parentId, userId, name, text, System.currentTimeMillis())
            comments += comment
            return shown(comment)
        }

        /** The article's comment section stands as the root that its comments answer. */
        override suspend fun getCommentSection(contentId: String) =
            Comment(contentId, article.id, null, "", "", article.title, 0, replyCount = visible().count { it.articleId == article.id && it.parentId == null })

        override suspend fun getCommentById(commentUuid: String) = reached { shown(find(commentUuid)) }

        override suspend fun getComments(sortedBy: SortOrder, depth: Int, limit: Int, startingFrom: String?) = answer {
            val all = sorted(visible().filter { it.articleId == article.id && it.parentId == null }, sortedBy)
            val start = if (startingFrom == null) 0 else all.indexOfFirst { it.id == startingFrom }.coerceAtLeast(0)
            CommentPage(all.drop(start).take(limit).map(::shown), all.getOrNull(start + limit)?.id)
        }

        override suspend fun clearCommentHistory() = answer { val userId = userId(); deleted += visible().filter { it.authorId == userId }.map { it.id }; Unit }

        override suspend fun getCommentReplies(commentUuid: String, sortedBy: SortOrder) = reached {
            CommentReplies(sorted(visible().filter { it.parentId == commentUuid }, sortedBy).map(::shown))
        }
    }
}
