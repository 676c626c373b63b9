/*
 * Wraps Material 3 buttons so each variant takes its default colors from AppTheme and shares one
 * parameter shape: modifier, enabled flag, click handler, colors, padding and row content. Most
 * variants forward these unchanged to a Material button. OutlinedButton also draws a border that
 * follows the enabled flag. SmallTextButton instead builds on a bare Surface, supplies styling
 * through composition locals, and delegates layout to SmallTextButtonContent.
 */
package app.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.palette.AppTheme

/**
 * Defaults read AppTheme at composition, so they follow the active theme. Only the enabled colors
 * are set here, so the disabled colors come from Material's defaults.
 */
@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.colors.neutral.base,
        contentColor = AppTheme.colors.neutral.onBase,
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // onClick defaults to an empty lambda, so an enabled button with no handler still reacts to
    // presses but does nothing.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Differs from DefaultButton only in colors. When disabled, it falls back to the neutral container
 * with neutral disabled text.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.colors.primary.base,
        contentColor = AppTheme.colors.primary.onBase,
        disabledContainerColor = AppTheme.colors.neutral.base,
        disabledContentColor = AppTheme.colors.neutral.disabled,
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * colors tints the container and text, while buttonColors only chooses the border color. Callers
 * overriding one usually need to override the other to keep the text and outline matching.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.outline.base,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.outline.disabled,
    ),
    buttonColors: ButtonStateColors = ButtonStateColors(
        enabled = AppTheme.colors.outline.base,
        disabled = AppTheme.colors.outline.disabled,
    ),
    borderWidth: Dp = 1.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Fully qualified because this function's own name shadows Material's OutlinedButton, and an
    // unqualified call would recurse into itself.
    androidx.compose.material3.OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        border = BorderStroke(
            width = borderWidth,
            color = if (enabled) buttonColors.enabled else buttonColors.disabled,
        ),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Unlike the first three variants, padding defaults to zero, so the label sits directly against
 * the button's edges.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.primary.base,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.primary.disabled,
    ),
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // Qualified for the same shadowing reason, and the shape uses the theme's corner radius
    // instead of Material's default text button shape.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.shapes.cornerRadius),
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

// Compact text button: a clickable surface with a reduced minimum touch target.
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.primary.base,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.primary.disabled,
    ),
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // These locals let text inside content pick up the label style and the state color without the
    // caller setting them. The 24 dp value lets the target shrink below Material's usual 48 dp.
    CompositionLocalProvider(
        LocalContentColor provides if (enabled) colors.contentColor else colors.disabledContentColor,
        LocalTextStyle provides AppTheme.typography.label,
        LocalMinimumInteractiveComponentSize provides 24.dp,
    ) {
        // Surface does not read ButtonColors itself, so each color is chosen here from the enabled
        // flag. The semantics modifier adds the Button role.
        Surface(
            onClick = onClick,
            modifier = modifier.semantics { role = Role.Button },
            enabled = enabled,
            shape = RectangleShape,
            color = if (enabled) colors.containerColor else colors.disabledContainerColor,
            contentColor = if (enabled) colors.contentColor else colors.disabledContentColor,
        ) {
            // The padding is inside the clickable surface, so it enlarges the touch area.
            SmallTextButtonContent(
                padding = contentPadding,
                content = content,
            )
        }
    }
}

// Swaps the container and content colors.
@Composable
fun ButtonColors.flipped(): ButtonColors {
    // Disabled colors are left unchanged. For example, a primary base container with onBase text
    // becomes an onBase container with primary base text.
    return copy(
        containerColor = contentColor,
        contentColor = containerColor,
    )
}
