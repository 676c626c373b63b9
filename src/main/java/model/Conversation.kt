package model

import appearance.ArticleTheme
import com.jaltevio.domain.model.ArticleStyle
import resources.R

/** An article's comments as the comments screen shows them, newest first; [next] is where the next page starts. */
data class ConversationState(
    val title: String = "",
    val articleStyle: ArticleStyle = ArticleStyle.None,
    val theme: ArticleTheme = ArticleTheme.Default,
    val comments: List<Comment> = emptyList(),
    val next: String? = null,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: Throwable? = null,
    val isCommentingEnabled: Boolean = true,
) {
    val hasContent get() = comments.isNotEmpty()
    val hasNextPage get() = next != null
    val isEmpty get() = !isLoading && comments.isEmpty()
    val emptyMessage get() = if (isCommentingEnabled) R.string.comments_empty else R.string.comments_closed_empty
}

/** How the comments lists are shown: with an advert row after every fifth comment unless the user has Premium. */
data class CommentsSettings(
    val showAds: Boolean = false,
    val adUnitPath: String = "",
    val contentUrl: String = "",
    val adTargeting: Map<String, String> = emptyMap(),
)

/** What the user does in a list of comments. */
sealed class ArticleCommentsAction(val requiresSignIn: Boolean = false, val requiresConnection: Boolean = true) {
    /** A link to follow outside the comments. */
    data class External(val payload: String) : ArticleCommentsAction(requiresConnection = false)
    data class ExpandThread(val thread: Comment) : ArticleCommentsAction(requiresConnection = false)
    data class OpenThread(val thread: Comment) : ArticleCommentsAction(requiresConnection = false)
    data class Like(val comment: Comment) : ArticleCommentsAction(requiresSignIn = true)
    data class Report(val comment: Comment) : ArticleCommentsAction()
    data class Delete(val comment: Comment) : ArticleCommentsAction(requiresSignIn = true)
}

/** What the comments flow tells the article's comments screen. */
sealed class ArticleCommentsFlowEvent {
    data class OpenThread(val threadId: String, val commentId: String?) : ArticleCommentsFlowEvent()
    data class ScrollToPosition(val position: Int) : ArticleCommentsFlowEvent()
    data object NoConnection : ArticleCommentsFlowEvent()
    /** A thread was opened from this comment: the list goes back to it. */
    data class Expand(val commentId: String) : ArticleCommentsFlowEvent()
}
