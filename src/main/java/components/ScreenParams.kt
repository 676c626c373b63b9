package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.palette.AppTheme

/** How a screen lays out its list: the items' side padding, the list's own inset and whether the screen is wide. */
data class ScreenParams(val horizontalPadding: Dp, val listPadding: Dp, val isExpanded: Boolean)

/** On a screen wider than 600 dp the list keeps 600 dp, centred; narrower, it takes the whole width. */
@Composable
fun rememberScreenParams(): ScreenParams {
    val width = LocalConfiguration.current.screenWidthDp.dp
    return remember(width) {
        val isExpanded = width > 600.dp
        ScreenParams(AppTheme.dimens.spacing, if (isExpanded) (width - 600.dp) / 2 else 0.dp, isExpanded)
    }
}
