/*
 * Renders a disabled Material card that centers a caller-supplied image slot above a
 * caller-supplied column of details, with a spacer between them. The padding argument sizes both
 * that spacer and the gaps between detail items, while the theme's content padding insets the
 * whole column.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.palette.AppTheme

// The card is shown disabled, so its click handler does nothing.
private fun noOp() {}

@Composable
fun noContentCard(
  modifier: Modifier = Modifier,
  imageContainer: @Composable (BoxScope.() -> Unit),
  detailsContainer: @Composable (ColumnScope.() -> Unit),
  colors: CardColors = AppCardDefaults.brandColors(),
  shape: Shape = AppCardDefaults.shape(),
  padding: Dp = AppTheme.dimens.contentSpacing,
) {
  // Because the Card is disabled, it ignores the no-op click and takes its colors from the
  // disabled entries of colors.
  Card(onClick = ::noOp,
    modifier = modifier,
    enabled = false,
    shape = shape,
    colors = colors) {
    Column(Modifier
      .fillMaxWidth()
      .padding(AppTheme.dimens.contentPadding),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally) {
      Box {
        imageContainer()
      }
      VerticalSpacer(height = padding)
      // spacedBy puts padding only between children, so a single detail gets no extra gap.
      Column(
        verticalArrangement = Arrangement.spacedBy(padding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        detailsContainer()
      }
    }
  }
}
