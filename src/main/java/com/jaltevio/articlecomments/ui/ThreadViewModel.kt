package com.jaltevio.articlecomments.ui

import app.comments.state.CommentEvent
import app.repository.ArticleRepository
import auth.UserSession
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import model.ArticleCommentsAction
import model.ArticleCommentsFlowEvent
import model.Comment
import model.CommentsSettings
import network.NetworkChecker
import repository.CommentsRepository
import result.Success
import subscription.SubscriptionAccessor

/** What the comments flow's screens share: their settings. */
data class CommentsState(val settings: CommentsSettings = CommentsSettings())

/**
 * What the comments screens of one activity and their view models share: the lists' settings (adverts unless the
 * user has Premium), the thread a link opened, whether the device is connected and the user signed in, and the
 * events the view models send to the screen showing them. It lives as long as the activity's view models.
 */
@ActivityRetainedScoped
class ThreadViewModel @Inject constructor(
    lifecycle: ActivityRetainedLifecycle,
    subscriptionAccessor: SubscriptionAccessor,
    private val networkChecker: NetworkChecker,
    private val loginSession: UserSession,
    private val repositories: CommentsRepository.CommentsRepositoryFactory,
    private val articleRepository: ArticleRepository,
) {
    private val scope = MainScope().also { scope -> lifecycle.addOnClearedListener { scope.cancel() } }

    val state = subscriptionAccessor.observePremiumAccess().map { CommentsState(CommentsSettings(showAds = !it)) }
        .stateIn(scope, SharingStarted.Eagerly, CommentsState(CommentsSettings(showAds = !subscriptionAccessor.hasPremiumAccess())))

    /** The thread that the link which opened the article's comments points at. */
    var deepLinkThreadId: String? = null

    private val flowEvents = Channel<ArticleCommentsFlowEvent>(Channel.BUFFERED)
    val events = flowEvents.receiveAsFlow()

    private val commentEvents = Channel<CommentEvent>(Channel.BUFFERED)
    private val commentEventFlow = commentEvents.receiveAsFlow()
    fun events() = commentEventFlow

    private val signIn = Channel<SsoEventOrigin>(Channel.CONFLATED)
    /** The sign-ins that a signed-out user's actions ask for; the screens' hosts open them. */
    val signInRequests = signIn.receiveAsFlow()

    val isConnected get() = networkChecker.isConnected()
    val isUserSignedIn get() = loginSession.isLoggedIn()

    /** The comments of the article [articleId] (an article the app hasn't received yet stands by its id). */
    suspend fun repository(articleId: String) =
        repositories.create(articleRepository.fetchArticle(articleId) ?: articleRepository.toArticleUi(articleId, ""))

    fun send(event: ArticleCommentsFlowEvent) = flowEvents.trySend(event)

    fun send(event: CommentEvent) = commentEvents.trySend(event)

    /**
     * Whether [action] can reach the comments platform now: a signed-out user is asked to sign in first, and without
     * a connection [noConnection] tells the screen.
     */
    fun allows(action: ArticleCommentsAction, noConnection: () -> Unit) = when {
        action.requiresSignIn && !isUserSignedIn -> false.also { signIn.trySend(SsoEventOrigin.Comments(Trigger.Commenting)) }
        action.requiresConnection && !isConnected -> false.also { noConnection() }
        else -> true
    }

    /**
     * Sends [action] to the comments platform through [repository]; [mend] gets the comment it changed as it now
     * stands, or null once it is deleted.
     */
    suspend fun perform(action: ArticleCommentsAction, repository: CommentsRepository, mend: (String, Comment?) -> Unit) {
        when (action) {
            is ArticleCommentsAction.Like -> action.comment.let {
                val result = if (it.isLiked) repository.unlikeComment(it.id) else repository.likeComment(it.id)
                if (result is Success) runCatching { repository.getCommentById(it.id) }.onSuccess { comment -> mend(it.id, comment) }
            }
            is ArticleCommentsAction.Report -> repository.reportComment(action.comment.id)
            is ArticleCommentsAction.Delete -> if (repository.deleteComment(action.comment.id) is Success) mend(action.comment.id, null)
            else -> Unit
        }
    }
}
