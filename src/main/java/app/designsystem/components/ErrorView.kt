/*
 * Shows a centered error state: a tinted app logo, the error message and, when allowed, a retry
 * button. These are stacked vertically with the theme's spacing between them. The message, the
 * button label and whether the button appears all come from ErrorAttrs, which defaults to
 * ErrorAttrs.defaults(). onRetry can only be reached through that button.
 */
package app.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import resources.R
import app.palette.AppTheme

@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    attrs: ErrorAttrs = ErrorAttrs.defaults(),
    onRetry: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(AppTheme.dimensions.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo has no content description. It is tinted with the primary content color so it
        // matches the message text. widthIn sets only a minimum width, taken from a dimension
        // resource.
        Image(
            modifier = Modifier.widthIn(min = dimensionResource(id = R.dimen.placeholder_logo_large_width)),
            painter = painterResource(id = R.drawable.ic_app_logo_no_background),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppTheme.colors.content.primary)
        )

        // The Column centers the text block as a whole. TextAlign.Center also centers each line of
        // a message that wraps.
        Text(
            text = attrs.errorMessage,
            style = AppTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.content.primary
        )

        // When showRetryButton is false, no button is shown and onRetry is never called, even if a
        // callback is passed.
        if (attrs.showRetryButton) {
            FilledButton(onClick = onRetry) {
                Text(
                    text = attrs.retryMessage,
                )
            }
        }
    }
}
