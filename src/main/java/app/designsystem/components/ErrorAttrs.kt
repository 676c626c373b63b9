/*
 * Holds what an error view shows: whether a retry button appears, plus two texts. defaults reads
 * both texts from string resources and turns retry on.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import resources.R

data class ErrorAttrs(
    val showRetryButton: Boolean,
    val errorMessage: String,
    val retryMessage: String
) {
    companion object {
        @Composable
        fun defaults(): ErrorAttrs {
            return ErrorAttrs(
                true,
                stringResource(R.string.error_podcast_unknown_description_text),
                stringResource(R.string.button_connection_retry)
            )
        }
    }
}
