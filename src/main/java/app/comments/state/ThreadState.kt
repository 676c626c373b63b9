package app.comments.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jaltevio.domain.model.ArticleStyle
import model.Comment

/** A comment thread: the comment and its replies; a root thread starts at a comment on the article itself. */
data class ThreadState(
    val isRootThread: Boolean = true,
    val comments: SnapshotStateList<Comment> = mutableStateListOf(),
    val isLoading: Boolean = true,
    val style: ArticleStyle = ArticleStyle.None,
)

/** What the comments flow tells a thread's screen. */
sealed class CommentEvent {
    data class Navigate(val id: String, val target: String? = null) : CommentEvent()
    data class ScrollToItem(val index: Int) : CommentEvent()
    data object ShowError : CommentEvent()
}
