/*
 * Draws a small rounded tag in the theme's highlighted container and content colours.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.palette.AppTheme

/** A small tag, such as an episode's "Explicit": [text] on the theme's highlighted colours. */
@Composable
fun LabelTag(modifier: Modifier = Modifier, text: String) {
    // The background is applied before the horizontal padding, so the rounded colour spans the
    // padding as well as the text.
    Text(
        text = text,
        modifier = modifier
            .background(AppTheme.colors.highlighted.container, RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .padding(horizontal = AppTheme.dimens.small),
        style = AppTheme.typography.caption,
        color = AppTheme.colors.highlighted.content,
    )
}
