/*
 * Comment operations tied to one article: each repository is created for an ArticleUi through
 * CommentsRepositoryFactory and exposes it as article. Mutations return Result, so a failure
 * reaches the caller as a Failure value.
 */
package repository

import com.jaltevio.domain.model.ArticleUi
import model.Comment
import model.CommentPage
import model.CommentReplies
import model.SortOrder
import result.Result

interface CommentsRepository {

    suspend fun deleteComment(commentId: String): Result<Unit, Throwable>

    suspend fun restoreComment(commentId: String): Result<Unit, Throwable>

    suspend fun reportComment(
        commentId: String
    ): Result<Unit, Throwable>

    suspend fun likeComment(commentId: String): Result<Unit, Throwable>

    suspend fun unlikeComment(commentId: String): Result<Unit, Throwable>

    suspend fun replyToComment(comment: String, parentUuid: String): Result<Comment, Throwable>

    suspend fun postComment(comment: String): Result<Comment, Throwable>

    /**
     * Unlike most members here, this method, getCommentById and getCommentReplies return plain
     * values, so they give callers no Failure path.
     */
    suspend fun getCommentSection(contentId: String): Comment

    suspend fun getCommentById(commentUuid: String): Comment

    /**
     * The defaults request newest first, up to depth 3 and 50 comments, with no starting point.
     */
    suspend fun getComments(
        sortedBy: SortOrder = SortOrder.Newest,
        depth: Int = 3,
        limit: Int = 50,
        startingFrom: String? = null
    ): Result<CommentPage, Throwable>

    suspend fun clearCommentHistory(): Result<Unit, Throwable>

    suspend fun getCommentReplies(
        commentUuid: String,
        sortedBy: SortOrder
    ): CommentReplies

    val article: ArticleUi

    interface CommentsRepositoryFactory {
        fun create(article: ArticleUi): CommentsRepository
    }
}
