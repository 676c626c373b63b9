package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import app.palette.ReachTheme

data class TextColorHighlightStyle(
    val textStyle: TextStyle,
    val textColor: Color,
    val highlightTextColor: Color
) {
    companion object {
        /**
         * Plain text uses the error content colour and highlighted text uses negative main. Both
         * use informationalLabel2.
         */
        @Composable
        fun defaults() = TextColorHighlightStyle(
            textStyle = ReachTheme.typography.informationalLabel2,
            textColor = ReachTheme.colors.error.content,
            highlightTextColor = ReachTheme.colors.negative.main
        )
    }
}
