/*
 * Builds the Material 3 switch color set from the theme's accent pair, swapping primary and
 * secondary between checked and unchecked states for thumb and track.
 */
package app.designsystem.components

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import app.palette.AppTheme

object AppSwitchDefaults {
    @Composable
    fun colors(): SwitchColors {
        val colors = AppTheme.colors.accent
        // Each disabled color is the matching enabled color at alpha 0.5, so a disabled checked
        // thumb is primary at half opacity; borders use secondary in every state.
        return SwitchColors(
            checkedThumbColor = colors.primary,
            checkedTrackColor = colors.secondary,
            checkedBorderColor = colors.secondary,
            checkedIconColor = colors.primary,
            uncheckedThumbColor = colors.secondary,
            uncheckedTrackColor = colors.primary,
            uncheckedBorderColor = colors.secondary,
            uncheckedIconColor = colors.secondary,
            disabledCheckedThumbColor = colors.primary.copy(alpha = 0.5f),
            disabledCheckedTrackColor = colors.secondary.copy(alpha = 0.5f),
            disabledCheckedBorderColor = colors.secondary.copy(alpha = 0.5f),
            disabledCheckedIconColor = colors.primary.copy(alpha = 0.5f),
            disabledUncheckedThumbColor = colors.secondary.copy(alpha = 0.5f),
            disabledUncheckedTrackColor = colors.primary.copy(alpha = 0.5f),
            disabledUncheckedBorderColor = colors.secondary.copy(alpha = 0.5f),
            disabledUncheckedIconColor = colors.secondary.copy(alpha = 0.5f),
        )
    }
}
