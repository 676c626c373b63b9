/*
 * Builds Material 3 card colours and shapes from the app theme's tokens. Each colour helper passes
 * a ColorScheme to fromScheme, and shape wraps a corner radius in a rounded rectangle.
 */
package app.designsystem.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import app.palette.AppTheme

import design.tokens.ColorScheme

object AppCardDefaults {

    /**
     * Disabled colours reuse the enabled ones, so a disabled card looks the same as an enabled
     * one.
     */
    @Composable
    fun fromScheme(
        scheme: ColorScheme,
    ): CardColors = CardDefaults.cardColors(
        containerColor = scheme.container,
        contentColor = scheme.content,
        disabledContainerColor = scheme.container,
        disabledContentColor = scheme.content
    )

    @Composable
    fun colors(): CardColors = fromScheme(AppTheme.colors.card)

    @Composable
    fun brandColors(): CardColors = fromScheme(AppTheme.colors.brandCard)

    @Composable
    fun colorsScheme(): ColorScheme {
        return AppTheme.colors.card
    }

    @Composable
    fun shape(
        radius: Dp = AppTheme.dimens.cardCornerRadius
    ): Shape = RoundedCornerShape(radius)
}
