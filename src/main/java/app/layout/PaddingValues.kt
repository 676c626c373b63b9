package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/** The same padding on every side, kept across recompositions. */
@Composable
fun rememberPaddingValues(all: Dp) = remember(all) { PaddingValues(all) }
