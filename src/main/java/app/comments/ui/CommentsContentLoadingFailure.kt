/*
 * Shows the error view centered in the available space when the comments fail to load. The caller
 * supplies the retry message as a string resource id and the callback to run on retry.
 */
package app.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.components.ErrorAttrs
import app.designsystem.components.ErrorView

/**
 * retryMessage is a resource id, not text. It is resolved with stringResource during composition,
 * so an id that does not exist fails there.
 */
@Composable
fun CommentsContentLoadingFailure(
    onRefreshClick: () -> Unit,
    retryMessage: Int,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every other field keeps the default from defaults().
        val attrs = ErrorAttrs.defaults().copy(
            retryMessage = stringResource(retryMessage),
        )
        // onRefreshClick is handed straight to the error view as its retry callback.
        ErrorView(
            modifier = Modifier.fillMaxWidth(),
            attrs = attrs,
            onRetry = onRefreshClick,
        )
    }
}
