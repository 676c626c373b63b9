/*
 * Bundles a size step and two colours for a loading wheel. Width and stroke width are looked up in
 * theme dimens on each read, so they can only be read during composition.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import app.palette.AppTheme

data class LoadingWheelConfiguration(
    val style: ComponentSize,
    val color: Color,
    val trackColor: Color
) {

    val width: Dp
        /**
         * ComponentSize maps to a theme size, for example Medium gives loadingWheelSizeMedium, and
         * the value is not cached.
         */
        @Composable get() = when (style) {
            ComponentSize.Small -> AppTheme.dimens.loadingWheelSizeSmall
            ComponentSize.Medium -> AppTheme.dimens.loadingWheelSizeMedium
            ComponentSize.Large -> AppTheme.dimens.loadingWheelSizeLarge
        }

    val strokeWidth: Dp
        @Composable get() = when (style) {
            ComponentSize.Small -> AppTheme.dimens.loadingWheelStrokeSmall
            ComponentSize.Medium -> AppTheme.dimens.loadingWheelStrokeMedium
            ComponentSize.Large -> AppTheme.dimens.loadingWheelStrokeLarge
        }

    companion object {
        /**
         * Uses Medium size with the primary base colour, and a track of that same colour at 0.25
         * alpha.
         */
        @Composable
        fun defaults() = LoadingWheelConfiguration(
            style = ComponentSize.Medium,
            color = AppTheme.colors.primary.base,
            trackColor = AppTheme.colors.primary.base.copy(alpha = 0.25f)
        )
    }
}
