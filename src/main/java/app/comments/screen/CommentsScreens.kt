package app.comments.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.palette.AppTheme
import model.Comment

/** Where a comments screen (or the podcast episode's) shows its messages. */
val LocalSnackbarHostState = staticCompositionLocalOf { SnackbarHostState() }

/** A comments screen (or the podcast episode's) in the app's theme, with the snackbar host its messages show in. */
@Composable
fun CommentsScreenHost(content: @Composable () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    AppTheme {
        CompositionLocalProvider(LocalSnackbarHostState provides snackbarHostState) {
            Box {
                content()
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/** What a thread's screen asks of its host. */
sealed class ThreadScreenAction {
    data class HasComments(val hasComments: Boolean) : ThreadScreenAction()
    data class ScrollChanged(val isScrolled: Boolean) : ThreadScreenAction()
    data class ExpandThread(val thread: Comment) : ThreadScreenAction()
}
