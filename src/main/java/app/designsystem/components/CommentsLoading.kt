package app.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.palette.AppTheme

/** A list of comments while it loads: the loading wheel, centred. */
@Composable
fun CommentsLoading(modifier: Modifier = Modifier) {
    Box(modifier.padding(AppTheme.dimens.contentPadding), contentAlignment = Alignment.Center) { LoadingWheel() }
}
