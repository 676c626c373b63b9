package text

/** The text style of the design tokens: Compose's. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** The style that sets nothing. */
fun androidx.compose.ui.text.TextStyle.Companion.default() = TextStyle.Default
