package app.designsystem.components

import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.palette.AppTheme

object JalteVioChipDefaults {
    /** A selected chip shows the primary colours; an unselected one (drawn disabled) the neutral ones. */
    @Composable
    fun colors(): ChipColors = colors(AppTheme.colors.primary.base, AppTheme.colors.primary.onBase)

    /** A secondary chip sits on a card: neutral colours while enabled. */
    @Composable
    fun secondaryColors(): ChipColors = colors(AppTheme.colors.neutral.base, AppTheme.colors.text.primary)

    @Composable
    private fun colors(container: Color, label: Color): ChipColors = AssistChipDefaults.assistChipColors(
        containerColor = container,
        labelColor = label,
        disabledContainerColor = AppTheme.colors.neutral.base,
        disabledLabelColor = AppTheme.colors.neutral.disabled,
    )
}
