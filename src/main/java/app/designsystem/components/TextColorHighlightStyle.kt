package app.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.palette.AppTheme

data class TextColorHighlightStyle(
    val textStyle: TextStyle,
    val textColor: Color,
    val highlightTextColor: Color
) {
    companion object {
        /**
         * Plain text uses the error content colour and highlighted text uses negative base. Both
         * use informationalLabel2.
         */
        @Composable
        fun defaults() = TextColorHighlightStyle(
            textStyle = AppTheme.typography.informationalLabel2,
            textColor = AppTheme.colors.error.content,
            highlightTextColor = AppTheme.colors.negative.base
        )
    }
}

/**
 * Text block with colour-highlighted substrings.
 *
 * @param modifier Modifier
 * @param text String to process
 * @param highlight Substring to highlight
 * @param textColorHighlightStyle Styling for text and highlight colours
 * @param overflow How to handle overflowing text
 * @param softWrap Whether text should wrap
 * @param maxLines Maximum number of lines
 * @param minLines Minimum number of lines
 */
@Composable
fun TextWithColorHighlights(
    modifier: Modifier = Modifier,
    text: String,
    highlight: String,
    textColorHighlightStyle: TextColorHighlightStyle = TextColorHighlightStyle.defaults(),
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    val textStyle = textColorHighlightStyle.textStyle
    val annotatedString = buildAnnotatedString {
        // An empty highlight would make indexOf keep returning fromIndex, so the loop would never
        // end. With no match, the text is appended unstyled.
        if (highlight.isEmpty() || !text.contains(highlight)) {
            append(text)
        } else {
            var fromIndex = 0
            // Matching is case-sensitive and runs left to right: "banana" with "an" gives "b",
            // [an], [an], "a".
            while (fromIndex != -1) {
                val idx = text.indexOf(highlight, fromIndex)
                if (idx != -1) {
                    append(text.substring(fromIndex, idx))
                    withStyle(
                        SpanStyle(
                            color = textColorHighlightStyle.highlightTextColor
                        )
                    ) {
                        append(text.substring(idx, idx + highlight.length))
                    }
                    // Jump past the whole match so matches never overlap: "aaa" with "aa"
                    // highlights only the first two characters.
                    fromIndex = idx + highlight.length
                } else {
                    // This is the tail after the last match, which is empty when the text ends
                    // with a match. Setting fromIndex to -1 then ends the loop.
                    append(text.substring(fromIndex, text.length))
                    fromIndex = -1
                }
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColorHighlightStyle.textColor,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = textStyle
    )
}
