package app.designsystem.components

import androidx.compose.ui.graphics.Color

/** One colour for an enabled button and one for a disabled button. */
data class ButtonStateColors(
    val enabled: Color,
    val disabled: Color = enabled,
)
