/*
 * Wraps the Material AlertDialog in the app theme's colours, with a primary-coloured confirm
 * button and a default-coloured dismiss button.
 */
package app.designsystem.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.palette.AppTheme

/** A dialog in the theme's colours that asks to confirm an action. */
@Composable
fun AppAlertDialog(
    title: String,
    text: @Composable () -> Unit,
    confirmButtonText: String,
    dismissButtonText: String,
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
) {
    // The dismiss button and the dialog's own dismiss requests, such as back or a tap outside,
    // both call onDismissRequest, so a caller cannot tell them apart.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextActionButton(confirmButtonText, onConfirmButtonClick, ActionButtonColors.primary) },
        dismissButton = { TextActionButton(dismissButtonText, onDismissRequest) },
        title = { Text(title, style = AppTheme.typography.heading) },
        text = text,
        containerColor = AppTheme.colors.background.primary,
        titleContentColor = AppTheme.colors.text.primary,
        textContentColor = AppTheme.colors.text.primary,
    )
}
