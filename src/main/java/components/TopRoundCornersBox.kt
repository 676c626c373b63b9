package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A box on [color] whose top corners are rounded by [cornerRadius]. */
@Composable
fun TopRoundCornersBox(modifier: Modifier = Modifier, color: Color, cornerRadius: Dp, content: @Composable BoxScope.() -> Unit) =
    Box(modifier.background(color, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)), content = content)
