package jm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ArticleRepository
import auth.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import om.CommentsViewModelAction
import repository.UserProfileRepository
import result.Failure
import result.Success

/**
 * The signed-in user's comment history from the comments platform, grouped by article under its title (the
 * article's id while the app doesn't know it); groups and comments newest first.
 */
@HiltViewModel
class ArticleCommentsViewModel @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val loginSession: UserSession,
    private val articleRepository: ArticleRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _state = MutableStateFlow(CommentsHistoryState())
    val state: StateFlow<CommentsHistoryState> = _state

    init {
        load()
    }

    fun onAction(action: CommentsViewModelAction) {
        when (action) {
            CommentsViewModelAction.Retry -> load()
        }
    }

    /** A load over a shown list is a refresh: the list stays while it runs. */
    private fun load() {
        _state.update { it.copy(isLoading = true, isRefreshing = !it.isError && it.commentsByGroup.isNotEmpty()) }
        viewModelScope.launch {
            val loaded = withContext(ioDispatcher) {
                when (val result = userProfileRepository.getUserProfile(loginSession.userId.orEmpty())) {
                    is Success -> CommentsHistoryState(isLoading = false, commentsByGroup = result.value?.comments.orEmpty()
                        .groupBy { it.articleId }
                        .mapKeys { (id, _) -> CommentsHistoryState.Group(id, articleRepository.fetchArticle(id)?.title ?: id) })
                    is Failure -> _state.value.copy(isLoading = false, isRefreshing = false, isError = true)
                }
            }
            _state.value = loaded
        }
    }
}
