/*
 * Compose building blocks for the comments screen: the article title header, a notice shown when
 * commenting is off, a centred empty message, and the overlay for a linked thread. ObserveAsEvents
 * collects a one-off event flow only while the lifecycle is at least STARTED.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.comments.ui.ArticleComment
import app.palette.AppTheme
import com.jaltevio.domain.model.ArticleStyle
import kotlinx.coroutines.flow.Flow
import model.ArticleCommentsAction
import model.Comment
import resources.R

/** The article that the comments are on. */
@Composable
fun ConversationHeader(modifier: Modifier = Modifier, title: String, articleStyle: ArticleStyle = ArticleStyle.None) {
    // The caller's modifier comes first and the theme's content padding is added after it.
    Text(title, modifier.padding(AppTheme.dimens.contentPadding), style = AppTheme.typography.heading, color = AppTheme.colors.text.primary)
}

@Composable
fun CommentingDisabledNotice(modifier: Modifier = Modifier) {
    // Background is applied before padding, so the neutral colour also fills the padded area
    // around the text.
    Text(
        stringResource(R.string.commenting_disabled),
        modifier.background(AppTheme.colors.neutral.base).padding(AppTheme.dimens.contentPadding),
        style = AppTheme.typography.body,
        color = AppTheme.colors.text.primary,
    )
}

@Composable
fun ConversationEmpty(message: Int) {
    // message is a string resource id, resolved through stringResource.
    Text(
        stringResource(message),
        Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
        style = AppTheme.typography.bodyLarge,
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
    )
}

/** Hands each event of [flow] to [onEvent] while the screen is started. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    // The lifecycle owner is read from composition, so collection follows the lifecycle of
    // whatever screen hosts this composable.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both flow and owner, so a new flow or a new owner cancels the old collection and
    // starts a fresh one.
    LaunchedEffect(flow, lifecycleOwner) {
        // repeatOnLifecycle cancels the collect when the lifecycle falls below STARTED and
        // restarts it when the lifecycle returns, so onEvent runs only while the screen is
        // started.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(onEvent) }
    }
}

/** The thread opened from a link, over the list: its comments, at the bottom of the screen. */
@Composable
fun ThreadList(modifier: Modifier = Modifier, threads: List<Comment>, onAction: (ArticleCommentsAction) -> Unit) {
    // With no thread open, nothing is drawn, so the overlay leaves the list below it uncovered.
    if (threads.isEmpty()) return
    // The full-screen box aligns its column to the bottom centre, so the thread sits along the
    // bottom edge over the list.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(AppTheme.colors.background.secondary)) {
            // Every comment shows its expand button, and its actions go to the same onAction
            // handler as the list.
            threads.forEach { ArticleComment(it, showExpandThreadButton = true, onAction = onAction) }
        }
    }
}
