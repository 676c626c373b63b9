package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.palette.AppTheme

/** The label above a list, at the screen's [horizontalPadding]; larger on an expanded screen. */
@Composable
fun ListLabel(modifier: Modifier = Modifier, text: String, isExpanded: Boolean, horizontalPadding: Dp) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = AppTheme.dimens.small),
        style = if (isExpanded) AppTheme.typography.heading else AppTheme.typography.label,
        color = AppTheme.colors.screen.content,
    )
}
