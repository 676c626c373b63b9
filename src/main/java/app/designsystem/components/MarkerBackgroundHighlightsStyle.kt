package app.designsystem.components

import androidx.compose.runtime.Composable
import app.palette.AppTheme
import y1.r1_2
import z2.d3_2

/**
 * Being a data class, copy() can override single fields from the defaults.
 */
data class MarkerBackgroundHighlightsStyle(
    val textColor: r1_2,
    val textStyle: d3_2,
    val markerStyle: MarkerStyle
) {
    companion object {
        /**
         * Composable because it reads the current theme, so call only during composition.
         */
        @Composable
        fun defaults(): MarkerBackgroundHighlightsStyle {
            return MarkerBackgroundHighlightsStyle(
                textColor = AppTheme.colors.contentColors.primary,
                textStyle = AppTheme.typography.body1Regular,
                markerStyle = MarkerStyle.defaults()
            )
        }
    }
}
