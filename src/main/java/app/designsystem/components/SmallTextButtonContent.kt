/*
 * Lays out a small text button's content as a padded row, with its children centered both
 * horizontally and vertically.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SmallTextButtonContent(
    padding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    // There is no modifier parameter, so the outer size comes only from the enclosing Surface.
    Row(
        modifier = Modifier.padding(padding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
