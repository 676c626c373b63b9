/*
 * Loads and holds one article's comments, page by page, along with the overlay thread opened from
 * a link. It gets its repository through the shared ThreadViewModel for the article id. The first
 * page loads in init. refresh and loadMore both go through load, which replaces or appends. User
 * actions are checked and performed by the shared model, and its callback patches the list and the
 * thread in place.
 */
package conversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevio.articlecomments.ui.ThreadViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ArticleCommentsAction
import model.ArticleCommentsFlowEvent
import model.Comment
import model.ConversationState
import model.SortOrder
import result.Failure
import result.Success

/** An article's comments (the `articleId` argument), newest first, a page at a time, and what the user does to them. */
@HiltViewModel
class ConversationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sharedViewModel: ThreadViewModel,
) : ViewModel() {
    /**
     * checkNotNull throws at construction if the articleId argument is missing.
     */
    private val articleId: String = checkNotNull(savedStateHandle["articleId"])
    /**
     * The title comes from the articleTitle argument until the repository supplies a non-empty
     * one. With no argument it starts empty.
     */
    private val _state = MutableStateFlow(ConversationState(title = savedStateHandle["articleTitle"] ?: ""))
    val state = _state.asStateFlow()
    private val _threads = MutableStateFlow(emptyList<Comment>())
    /** The thread a link opened, shown over the list. */
    val threads = _threads.asStateFlow()
    /**
     * Read straight from the current state, so it is true only while a loadMore request is in
     * flight.
     */
    val isLoadingMore get() = state.value.isLoadingMore

    init {
        load(null)
    }

    private suspend fun repository() = sharedViewModel.repository(articleId)

    /**
     * A null startingFrom loads the first page and replaces the list; any other value appends. For
     * example, a list of 20 plus a page of 20 gives 40. A failure keeps the comments and sets the
     * error.
     */
    private fun load(startingFrom: String?) = viewModelScope.launch {
        val repository = repository()
        when (val page = repository.getComments(startingFrom = startingFrom)) {
            is Success -> _state.update {
                // The title stays as it was when the repository's article title is empty.
                it.copy(
                    title = repository.article.title.ifEmpty { it.title },
                    comments = if (startingFrom == null) page.value.comments else it.comments + page.value.comments,
                    next = page.value.next,
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    error = null,
                    isCommentingEnabled = repository.article.isCommentingEnabled,
                )
            }
            is Failure -> _state.update { it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, error = page.error) }
        }
    }

    /** Loads the first page again; what is shown stays while it loads. */
    fun refresh() {
        // isRefreshing is set only when there is content to keep on screen. An empty screen shows
        // the plain loading state instead.
        _state.update { it.copy(isLoading = true, isRefreshing = it.hasContent, error = null) }
        load(null)
    }

    /**
     * Retry is a full reload from the first page.
     */
    fun retry() = refresh()

    fun loadMore() {
        // Stops when there is no next cursor, meaning the last page is loaded, and when a page is
        // already loading, so one cursor is not fetched twice.
        val next = state.value.next ?: return
        if (state.value.isLoadingMore) return
        _state.update { it.copy(isLoadingMore = true) }
        load(next)
    }

    fun openDeepLink(threadId: String) = openThread(threadId)

    fun openThread(threadId: String) = viewModelScope.launch {
        val repository = repository()
        // The thread is the root comment followed by its replies, newest first. Any failure leaves
        // the current thread as it was.
        runCatching { listOf(repository.getCommentById(threadId)) + repository.getCommentReplies(threadId, SortOrder.Newest).comments }
            .onSuccess { _threads.value = it }
    }

    fun openComment(threadId: String, commentId: String) = viewModelScope.launch {
        // The threadId argument is not used; only the one comment is shown. A failure keeps the
        // previous overlay.
        runCatching { repository().getCommentById(commentId) }.onSuccess { _threads.value = listOf(it) }
    }

    fun onAction(action: ArticleCommentsAction) {
        // allows is given a callback that sends NoConnection. When it returns false, the action is
        // dropped before anything launches.
        if (!sharedViewModel.allows(action) { sharedViewModel.send(ArticleCommentsFlowEvent.NoConnection) }) return
        viewModelScope.launch {
            sharedViewModel.perform(action, repository()) { id, comment ->
                fun List<Comment>.mended() = mapNotNull { if (it.id == id) comment else it }
                _state.update { it.copy(comments = it.comments.mended()) }
                // The overlay is patched too, so a comment shown both in the list and in the
                // thread stays the same in both.
                _threads.update { it.mended() }
            }
        }
    }
}
