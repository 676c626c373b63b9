/*
 * Fills the available space with a column that centers the loading indicator vertically and
 * horizontally.
 */
package app.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.designsystem.components.CommentsLoading

@Composable
fun CommentsContentLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The indicator spans the full width, so its content inside that width is placed by
        // CommentsLoading itself.
        CommentsLoading(modifier = Modifier.fillMaxWidth())
    }
}
