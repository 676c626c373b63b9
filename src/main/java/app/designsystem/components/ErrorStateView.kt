/*
 * Lets View layouts host ErrorView: View code sets displayMode and the refresh listener, and
 * Content reads them.
 */
package app.designsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.palette.AppTheme

/** [ErrorView] for View layouts: [displayMode] 1 shows the retry button, which calls the refresh listener. */
class ErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
    /**
     * Being state, a change recomposes the view. Any value other than 1 hides the retry button.
     */
    var displayMode by mutableIntStateOf(0)
    /**
     * Kept in a plain var, so replacing the listener does not recompose the view.
     */
    private var onRefresh: () -> Unit = {}

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The wrapping lambda reads onRefresh when clicked, so the latest listener runs.
            ErrorView(attrs = ErrorAttrs.defaults().copy(showRetryButton = displayMode == 1), onRetry = { onRefresh() })
        }
    }
}
