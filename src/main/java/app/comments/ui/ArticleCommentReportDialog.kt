/*
 * Shows an alert dialog that asks the user to confirm reporting a comment. onReport is the confirm
 * button's callback and onDismiss is passed as the dismiss-request handler. The dialog body is a
 * centered column of two paragraphs, and the second paragraph uses the alert color.
 */
package app.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.comments.R
import app.designsystem.components.AppAlertDialog
import app.palette.AppTheme

@Composable
fun ArticleCommentReportDialog(
    onReport: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Both callbacks default to no-ops, so a caller that omits onReport gets a confirm button that
    // does nothing.
    AppAlertDialog(
        title = stringResource(R.string.report_dialog_title),
        text = { FlagArticleCommentDialogText() },
        confirmButtonText = stringResource(R.string.report_dialog_positive_action),
        dismissButtonText = stringResource(R.string.report_dialog_negative_action),
        onDismissRequest = onDismiss,
        onConfirmButtonClick = onReport,
    )
}

@Composable
private fun FlagArticleCommentDialogText() {
    // Both paragraphs share the body style and are spaced by the medium spacing token.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.report_dialog_message_info),
            style = AppTheme.typography.body,
        )
        Text(
            text = stringResource(R.string.report_dialog_message_alert),
            style = AppTheme.typography.body,
            color = AppTheme.colors.alert.primary,
        )
    }
}
