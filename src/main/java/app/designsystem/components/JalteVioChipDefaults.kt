package app.designsystem.components

import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.runtime.Composable
import app.palette.AppTheme

object JalteVioChipDefaults {
    /** A selected chip shows the primary colours; an unselected one (drawn disabled) the neutral ones. */
    @Composable
    fun colors(): ChipColors = AssistChipDefaults.assistChipColors(
        containerColor = AppTheme.colors.primary.base,
        labelColor = AppTheme.colors.primary.onBase,
        disabledContainerColor = AppTheme.colors.neutral.base,
        disabledLabelColor = AppTheme.colors.neutral.disabled,
    )
}
