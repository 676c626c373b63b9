package modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.palette.AppTheme

/** Keeps a screen's content clear of the navigation bar and the theme's content padding from the edges. */
fun Modifier.contentInsetsPadding() = navigationBarsPadding().padding(AppTheme.dimens.contentPadding)
