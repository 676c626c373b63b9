/*
 * Holds a themed default content padding: the theme's spacing horizontally and its smaller spacing
 * vertically.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.palette.AppTheme

object TopAppBarButtonDefaults {

    /**
     * The getter is composable because it reads AppTheme. Each access builds a new PaddingValues.
     */
    @get:Composable
    val contentPaddingDefault: PaddingValues
        get() = PaddingValues(
            horizontal = AppTheme.dimensions.spacing,
            vertical = AppTheme.dimensions.smallSpacing
        )
}
