/*
 * Supplies composable defaults for text: the theme's bodyLarge style and its neutral dark color.
 * Both are read from AppTheme on each call.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.palette.AppTheme

object HorizontalLoading {
    @Composable
    fun defaultTextStyle(): TextStyle {
        return AppTheme.typography.bodyLarge
    }

    @Composable
    fun defaultTextColor() = AppTheme.colors.neutral.dark
}
