/*
 * Loads one comment and its replies, newest first, when it is created, using the repository
 * ThreadViewModel gives for the article, and exposes them as ThreadState. A second flow holds a
 * single comment opened by a link. dispatch asks the shared model first, then applies each (id,
 * comment) result of perform to both the thread list and the opened comment.
 */
package app.comments.thread

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comments.state.CommentEvent
import app.comments.state.ThreadState
import com.jaltevio.articlecomments.ui.ThreadViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ArticleCommentsAction
import model.Comment
import model.SortOrder

/** A comment thread (the `commentId` argument on the `articleId` argument's article): its replies, newest first. */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sharedViewModel: ThreadViewModel,
) : ViewModel() {
    /**
     * checkNotNull throws when the view model is built if the navigation arguments lack either id.
     */
    private val articleId: String = checkNotNull(savedStateHandle["articleId"])
    private val commentId: String = checkNotNull(savedStateHandle["commentId"])
    private val state = MutableStateFlow(ThreadState())
    private val comments = MutableStateFlow(emptyList<Comment>())

    fun state() = state.asStateFlow()

    /** The comment a link opened, shown over the thread. */
    fun comments() = comments.asStateFlow()

    init {
        viewModelScope.launch {
            val repository = repository()
            // Both fetches share one runCatching: if either throws, thread is null, so the state
            // has no comments, isRootThread is true (null parentId equals null) and loading is
            // false.
            val thread = runCatching { repository.getCommentById(commentId) to repository.getCommentReplies(commentId, SortOrder.Newest) }.getOrNull()
            // The existing SnapshotStateList is filled in place, so the list keeps its identity
            // across the new ThreadState.
            state.value = ThreadState(
                isRootThread = thread?.first?.parentId == null,
                comments = state.value.comments.apply { addAll(thread?.second?.comments.orEmpty()) },
                isLoading = false,
            )
        }
    }

    private suspend fun repository() = sharedViewModel.repository(articleId)

    fun openComment(id: String, target: String? = null) {
        // target wins over id: openComment("a", "b") fetches "b". A failure leaves the previous
        // value untouched.
        viewModelScope.launch { runCatching { repository().getCommentById(target ?: id) }.onSuccess { comments.value = listOf(it) } }
    }

    fun dispatch(action: ArticleCommentsAction) {
        // When allows returns false the action is dropped. The lambda handed to it is what sends
        // ShowError.
        if (!sharedViewModel.allows(action) { sharedViewModel.send(CommentEvent.ShowError) }) return
        viewModelScope.launch {
            sharedViewModel.perform(action, repository()) { id, comment ->
                val thread = state.value.comments
                val index = thread.indexOfFirst { it.id == id }
                // A null comment means removal. With ids [a, b, c], (b, null) gives [a, c] and (b,
                // b2) gives [a, b2, c]. An id not in the list (index -1) changes nothing.
                if (index >= 0) if (comment == null) thread.removeAt(index) else thread[index] = comment
                // mapNotNull drops the opened comment when it is removed and replaces it when it
                // changes.
                comments.update { list -> list.mapNotNull { if (it.id == id) comment else it } }
            }
        }
    }
}
