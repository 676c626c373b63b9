/*
 * Holds the colors, wave geometry and insets of a marker; defaults() leaves both colors
 * unspecified and uses no insets.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

data class MarkerStyle constructor(
  val color: Color,
  val textColor: Color,
  val waveLength: Float,
  val waveAmplitude: Float,
  val insets: Insets = Insets.ZERO
) {
  companion object {
    @Composable
    fun defaults(): MarkerStyle {
      // Wave values are in pixels for the current density, so at density 2.0 the length is 120 px
      // and the amplitude 2 px.
      val density = LocalDensity.current
      return MarkerStyle(
        color = Color.Unspecified,
        textColor = Color.Unspecified,
        waveLength = with(density) { 60.dp.toPx() },
        waveAmplitude = with(density) { 1.dp.toPx() }
      )
    }
  }
}
