/*
 * Renders a Material3 AssistChip as a one-line labelled chip with no border. The shape uses the
 * theme chip corner radius and the label uses the theme body style. The caller's colours drive
 * both the chip and the label text.
 */
package app.designsystem.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import app.palette.AppTheme

@Composable
fun JalteVioChip(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean = true,
    onClick: () -> Unit = {},
    colors: ChipColors = JalteVioChipDefaults.colors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null
) {
    // selected is passed as enabled, so an unselected chip ignores clicks and takes the disabled
    // container colours. The label still uses colors.labelColor because its colour is set
    // explicitly, and a long label is cut to one line with an ellipsis.
    AssistChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                color = colors.labelColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body,
            )
        },
        modifier = modifier,
        enabled = selected,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shape = RoundedCornerShape(AppTheme.dimens.chipCornerRadius),
        colors = colors,
        border = null,
        interactionSource = interactionSource
    )
}
