package app.designsystem.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of [height] in a column. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** The gap between an action button's icon and its label, at least [minHeight] each way. */
@Composable
fun ActionSpacer(minHeight: Dp) {
    Spacer(modifier = Modifier.size(minHeight))
}
