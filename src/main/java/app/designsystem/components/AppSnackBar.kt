/*
 * Shows one snackbar message from SnackbarData, with the theme's padding, corner radius and
 * snackbar colors. The message fills the body. A text button appears only when the data carries an
 * action label. Tapping that button only calls onAction, whose default does nothing.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.palette.AppTheme

@Composable
fun AppSnackBar(
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    snackbarData: SnackbarData
) {

    // The caller's modifier gets theme padding added to it, so the snackbar is inset from its host
    // on every side.
    Snackbar(
        modifier = modifier.padding(AppTheme.dimensions.contentPadding),
        action = {
            snackbarData.visuals.actionLabel?.let {
                // Only the content color is replaced. The other text-button colors keep their
                // ButtonDefaults values.
                val contentColor = AppTheme.colors.snackbar.action

                TextButton(
                    onClick = onAction,
                    colors = ButtonDefaults.textButtonColors().copy(
                        contentColor = contentColor
                    )
                ) {
                    Text(
                        text = it,
                    )
                }
            }
        },
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        containerColor = AppTheme.colors.snackbar.container,
        contentColor = AppTheme.colors.snackbar.content,
        content = {
            val messageStyle = AppTheme.typography.bodyMedium
            Text(text = snackbarData.visuals.message, style = messageStyle)
        }
    )
}
