/*
 * Holds the texts for the restore-result snackbar. By default it stays until dismissed, shows a
 * dismiss action, and reports the subscribe label as the standard action label.
 */
package app.premium

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class SubscriptionRestoreResultSnackbarVisuals(
  val title: String? = null,
  override val message: String,
  val registerOrSignInActionLabel: String? = null,
  val subscribeActionLabel: String,
  override val actionLabel: String = subscribeActionLabel,
  override val withDismissAction: Boolean = true,
  override val duration: SnackbarDuration = SnackbarDuration.Indefinite,
) : SnackbarVisuals
