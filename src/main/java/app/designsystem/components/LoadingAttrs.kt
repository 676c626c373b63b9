/*
 * Carries the text shown while loading; defaults() must run inside composition because it reads
 * that text from string resources.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

data class LoadingAttrs(
    val loadingMessage: String,
) {
    companion object {
        @Composable
        fun defaults(): LoadingAttrs =
            LoadingAttrs(
                loadingMessage = stringResource(R.string.loading_articles_bottom_text),
            )
    }
}
