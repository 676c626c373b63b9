/*
 * Gives top app bar titles the theme's bodyLarge style, the title3Regular preset.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.palette.AppTheme

object TopAppBarTextDefaults {
    @Composable
    fun titleTextStyle(): TextStyle = AppTheme.typography.bodyLarge
}
