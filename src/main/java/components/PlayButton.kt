package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.components.FilledButton
import resources.R

/** What the play button shows: its episode playing, loading or paused. */
enum class PlayButtonState(val label: Int) {
    PLAYING(R.string.episode_playing),
    LOADING(R.string.episode_loading),
    PAUSED(R.string.episode_play),
}

/** The design system's filled button with the word for [state]. */
@Composable
fun PlayButton(state: PlayButtonState, onClick: () -> Unit) {
    FilledButton(onClick = onClick) { Text(stringResource(state.label)) }
}
