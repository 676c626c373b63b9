/*
 * A full-screen Column that paints the given colour, or the theme's primary base colour when none
 * is set.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import app.palette.AppTheme

/** A full-screen column on [color], the theme's primary colour unless one is given. */
@Composable
fun PrimaryColoredColumn(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    // takeOrElse substitutes the theme colour only when color is Color.Unspecified, which is the
    // default.
    Column(modifier.fillMaxSize().background(color.takeOrElse { AppTheme.colors.primary.base }), content = content)
}
