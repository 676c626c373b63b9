/*
 * Renders a themed Material 3 snackbar whose visuals must be AppSnackbarVisuals. AppSnackbar wraps
 * the host's data in a padded, rounded Snackbar, provides the content color, and passes the
 * visuals to AppSnackbarContent. That function stacks the title, the message and, when needed,
 * AppSnackbarActions. Dismiss and action clicks go to SnackbarData.dismiss and performAction,
 * which resume the host's pending showSnackbar call.
 */
package snackbar

import accessibility.drawableId
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import app.designsystem.components.FilledButton
import app.palette.AppTheme
import resources.R
import design.tokens.SnackbarColors

@Composable
fun AppSnackbar(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    colors: SnackbarColors = AppTheme.colors.snackbar,
) {
    // The cast throws ClassCastException if the snackbar was shown with plain SnackbarVisuals, for
    // example through showSnackbar(message), so callers must pass an AppSnackbarVisuals.
    val visuals = snackbarData.visuals as AppSnackbarVisuals

    Snackbar(
        modifier = modifier.padding(AppTheme.dimensions.spacing),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        containerColor = colors.container,
        contentColor = colors.content,
    ) {
        // Lets the nested Text and Icon read colors.content from LocalContentColor instead of
        // having it passed down.
        CompositionLocalProvider(LocalContentColor provides colors.content) {
            AppSnackbarContent(
                visuals = visuals,
                onDismissClick = { snackbarData.dismiss() },
                onActionClick = { snackbarData.performAction() },
            )
        }
    }
}

/**
 * Lays the buttons out in one full-width row, packed to the end with theme spacing between them;
 * the dismiss icon, when enabled, comes after the action.
 */
@Composable
fun AppSnackbarActions(
    withDismissAction: Boolean,
    actions: (@Composable () -> Unit)? = null,
    onDismissClick: () -> Unit,
    actionLabel: String?,
    onActionClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once here so that the dismiss icon tint follows the color provided by AppSnackbar.
        val contentColor = LocalContentColor.current

        // A text action label takes precedence over custom action content
        if (actionLabel != null) {
            FilledButton(onClick = onActionClick) {
                Text(text = actionLabel)
            }
        } else {
            // With no label and null actions nothing is emitted, so the row may hold only the
            // dismiss icon.
            actions?.invoke()
        }

        if (withDismissAction) {
            IconButton(
                onClick = onDismissClick,
                modifier = Modifier.semantics { drawableId(R.drawable.ic_close) },
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Dismiss",
                    tint = contentColor,
                )
            }
        }
    }
}

/**
 * The click callbacks default to no-ops, so this content can be rendered without any SnackbarData.
 */
@Composable
fun AppSnackbarContent(
    visuals: AppSnackbarVisuals,
    onDismissClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
) {
    val contentColor = LocalContentColor.current

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing),
    ) {
        // A null title emits nothing, which leaves the message as the first item.
        visuals.title?.let { title ->
            Text(
                text = title,
                color = contentColor,
                style = AppTheme.typography.snackbarTitle,
            )
        }

        Text(
            text = visuals.message,
            color = contentColor,
            style = AppTheme.typography.snackbarMessage,
        )

        // Skips the row only when all three are absent. For example, actionLabel = null, actions =
        // null and withDismissAction = false render only the title and message.
        if (visuals.withDismissAction || visuals.actions != null || visuals.actionLabel != null) {
            AppSnackbarActions(
                withDismissAction = visuals.withDismissAction,
                actions = visuals.actions,
                onDismissClick = onDismissClick,
                actionLabel = visuals.actionLabel,
                onActionClick = onActionClick,
            )
        }
    }
}
