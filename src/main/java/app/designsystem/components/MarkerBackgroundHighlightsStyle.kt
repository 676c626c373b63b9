/*
 * Groups the text colour, text style and marker style for marker-background highlights. A factory
 * fills them from the current AppTheme.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import app.palette.AppTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class MarkerBackgroundHighlightsStyle(
    val textColor: Color,
    val textStyle: TextStyle,
    val markerStyle: MarkerStyle
) {
    companion object {
        /**
         * Reads AppTheme, so it can only be called from composable code.
         */
        @Composable
        fun defaults(): MarkerBackgroundHighlightsStyle {
            return MarkerBackgroundHighlightsStyle(
                textColor = AppTheme.colors.content.primary,
                textStyle = AppTheme.typography.body,
                markerStyle = MarkerStyle.defaults()
            )
        }
    }
}
