package podcast.episode

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches on [scope] the coroutine that shows [message] in the snackbar. */
internal fun launchEpisodeSnackbar(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) =
    scope.launch {
        // Shows the message in the snackbar; suspends until it is dismissed.
        snackbarHostState.showSnackbar(message)
    }
