package model

/** A comment as the comments platform holds it: on an article, by an author, a reply when it has a parent. */
data class Comment(
    val id: String,
    val articleId: String,
    val parentId: String?,
    val authorId: String,
    val authorName: String,
    val text: String,
    val createdAt: Long,
    val likes: Int = 0,
    val isLiked: Boolean = false,
    val replyCount: Int = 0,
    val isOwn: Boolean = false,
)

/** A page of an article's comments; [next] is where the following page starts, null on the last page. */
data class CommentPage(val comments: List<Comment>, val next: String?)

data class CommentReplies(val comments: List<Comment>)

enum class SortOrder { Newest, Oldest }

/** A commenter and the comments they wrote, newest first. */
data class UserProfile(val id: String, val comments: List<Comment>)
