package podcast.episode

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.LoadingWheel
import app.palette.AppTheme

/**
 * Content of the loading item. It receives the same modifier as its enclosing box, with the
 * theme's spacing as its vertical padding.
 */
@Composable
internal fun LoadingWheelItemContent(modifier: Modifier) {
    LoadingWheel(modifier.padding(vertical = AppTheme.dimens.spacing))
}
