package design.tokens

import androidx.compose.ui.graphics.Color

/** A surface colour and the colour drawn on it. */
data class ColorScheme(
    val container: Color,
    val content: Color,
) {
    /** The surface colour under the name the screens also use. */
    val background get() = container
}

/** Colours of a text field: typed text, its background and the placeholder. */
data class InputColors(
    val text: Color,
    val background: Color,
    val placeholder: Color,
)

/** Colours of a snackbar: its surface, its texts and icons, and its action label. */
data class SnackbarColors(
    val container: Color,
    val content: Color,
    val action: Color,
)
