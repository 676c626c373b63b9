package podcast.episode

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.components.ErrorAttrs
import app.designsystem.components.ErrorView
import app.palette.AppTheme

/**
 * Content of the error item. It receives the same modifier as its enclosing box, with the theme's
 * spacing as its vertical padding: the load-failure message, with no retry.
 */
@Composable
internal fun LoadErrorItemContent(modifier: Modifier) {
    ErrorView(
        modifier.padding(vertical = AppTheme.dimens.spacing),
        ErrorAttrs.defaults().copy(showRetryButton = false, errorMessage = stringResource(common.R.string.error_podcast_load_podcast))
    )
}
