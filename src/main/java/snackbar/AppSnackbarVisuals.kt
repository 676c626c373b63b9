/*
 * Holds the title, message and button settings that AppSnackbar reads. The duration defaults to
 * Short when there is no label and no actions, and to Indefinite otherwise, so actionLabel "Retry"
 * alone makes the snackbar Indefinite.
 */
package snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable

open class AppSnackbarVisuals(
    open val title: String? = null,
    override val message: String,
    open val actions: (@Composable () -> Unit)? = null,
    override val actionLabel: String?,
    override val withDismissAction: Boolean = true,
    override val duration: SnackbarDuration =
        if (actionLabel == null && actions == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
) : SnackbarVisuals
