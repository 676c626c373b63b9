/*
 * Renders a restore-result snackbar. The public composable unpacks the snackbar data's visuals,
 * paints a themed container, and hands the visuals and callbacks to a private layout. That layout
 * shows an optional title, the message, and a row of buttons. Those buttons report a
 * SnackbarAction to the caller, while the close icon only dismisses the snackbar data.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import common.R as CommonR
import app.designsystem.components.FilledButton
import app.designsystem.components.TextButton
import app.designsystem.components.VerticalSpacer
import icons.R
import design.tokens.SnackbarColors
import accessibility.drawableId
import app.palette.AppTheme

/** Snackbar for the subscription restore result; [snackbarData] must carry [SubscriptionRestoreResultSnackbarVisuals]. */
@Composable
fun SubscriptionRestoreResultSnackbar(
  modifier: Modifier = Modifier,
  onAction: (SnackbarAction) -> Unit = {},
  snackbarData: SnackbarData,
  colors: SnackbarColors = AppTheme.colors.snackbar,
) {
  // The cast throws ClassCastException when the host shows any other visuals, so this snackbar
  // must only be used for data built with SubscriptionRestoreResultSnackbarVisuals.
  val visuals = snackbarData.visuals as SubscriptionRestoreResultSnackbarVisuals
  Snackbar(
    modifier = modifier.padding(AppTheme.dimens.spacing),
    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
    containerColor = colors.container,
    contentColor = colors.content,
  ) {
    // Text, button and icon below read LocalContentColor, so providing it here keeps them all in
    // colors.content.
    CompositionLocalProvider(LocalContentColor provides colors.content) {
      // Dismissal is wrapped here so the content never sees SnackbarData; it only gets a callback
      // that removes the current snackbar from its host.
      SubscriptionRestoreResultSnackbarContent(
        visuals = visuals,
        onAction = onAction,
        onDismiss = { snackbarData.dismiss() },
      )
    }
  }
}

/**
 * Lays out the snackbar body: onAction receives RegisterOrSignIn or Subscribe depending on the
 * button pressed, and onDismiss is called only by the close icon.
 */
@Composable
private fun SubscriptionRestoreResultSnackbarContent(
  visuals: SubscriptionRestoreResultSnackbarVisuals,
  onAction: (SnackbarAction) -> Unit,
  onDismiss: () -> Unit = {},
) {
  Column(
    modifier = Modifier.testTag("subscriptionNotFoundSnackbar"),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
  ) {
    val contentColor = LocalContentColor.current
    if (visuals.title != null) {
      Text(visuals.title, color = contentColor, style = AppTheme.typography.snackbarTitle)
    }
    Text(visuals.message, color = contentColor, style = AppTheme.typography.snackbarMessage)
    // This spacer adds to the column's spacedBy gap, so the button row sits two spacing units
    // below the message while the text lines sit one apart.
    VerticalSpacer(height = AppTheme.dimens.spacing)
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing, Alignment.End),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (visuals.registerOrSignInActionLabel != null) {
        // The weight makes the register-or-sign-in button fill the leftover width at the start of
        // the row; without this button, the subscribe and close buttons are packed to the end.
        Box(modifier = Modifier.weight(1f)) {
          TextButton(
            onClick = { onAction(SnackbarAction.RegisterOrSignIn) },
            colors = ButtonDefaults.textButtonColors().copy(contentColor = contentColor),
          ) {
            Text(visuals.registerOrSignInActionLabel)
          }
        }
      }
      FilledButton(modifier = Modifier, onClick = { onAction(SnackbarAction.Subscribe) }) {
        Text(visuals.subscribeActionLabel)
      }
      // Closing goes through onDismiss only and never calls onAction.
      IconButton(
        onClick = onDismiss,
        modifier = Modifier.semantics { drawableId(R.drawable.ic_close) },
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_close),
          contentDescription = stringResource(CommonR.string.dismiss),
          tint = contentColor,
        )
      }
    }
  }
}
