/*
 * Fills the space it is given and shows the empty comment-history message there: a heading and a
 * secondary description, both centred.
 */
package app.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.palette.AppTheme
import dm.R

/** No comments to show: in the same full-size, centred layout as loading and its failure. */
@Composable
fun CommentsContentEmpty() {
    Column(
        modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center keeps wrapped lines centred. The column's horizontal alignment only
        // centres each text's box.
        Text(stringResource(R.string.comments_history_empty), style = AppTheme.typography.heading, textAlign = TextAlign.Center)
        // The description uses the secondary text colour and no explicit style.
        Text(stringResource(R.string.comments_history_empty_description), color = AppTheme.colors.text.secondary, textAlign = TextAlign.Center)
    }
}
