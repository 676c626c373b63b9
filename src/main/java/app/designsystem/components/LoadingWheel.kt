package app.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Circular loading wheel used as a progress indicator.
 *
 * @param modifier Modifier
 * @param loadingWheelConfiguration Configuration for the loading wheel
 */
@Composable
fun LoadingWheel(
    modifier: Modifier = Modifier,
    loadingWheelConfiguration: LoadingWheelConfiguration = LoadingWheelConfiguration.defaults(),
) {
    // Width, stroke width and both colours all come from the configuration, so defaults() fixes the
    // wheel's look unless another configuration is passed.
    CircularProgressIndicator(
        modifier = modifier.size(loadingWheelConfiguration.width),
        color = loadingWheelConfiguration.color,
        strokeWidth = loadingWheelConfiguration.strokeWidth,
        trackColor = loadingWheelConfiguration.trackColor,
    )
}
