/*
 * Keeps the label content of the load-more button in an object, so every button shares one
 * composable lambda. The label text comes from string resources.
 */
package app.comments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.comments.R

internal object LoadMoreCommentsButtonSingletons {
    // Content of the "load more" button.
    val loadMoreButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.load_more_comments),
        )
    }
}
