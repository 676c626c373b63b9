package app.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.palette.AppTheme

/** A card in the theme's card colours and shape. */
@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier, shape = AppCardDefaults.shape(), colors = AppCardDefaults.colors(), content = content)
}

/** A short status text beside a control. */
@Composable
fun AppLabel(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.text.secondary, style = AppTheme.typography.label)
}

/** The colours of a [TextActionButton]: primary for the main action, secondary for a lesser one. */
object ActionButtonColors {
    val primary: ButtonColors
        @Composable get() = textColors(AppTheme.colors.accent.primary)
    val secondary: ButtonColors
        @Composable get() = textColors(AppTheme.colors.accent.secondary)
    val default: ButtonColors
        @Composable get() = textColors(AppTheme.colors.text.primary)

    @Composable
    private fun textColors(content: Color) = ButtonDefaults.textButtonColors(containerColor = Color.Transparent, contentColor = content)
}

/** A text-only button with its label. */
@Composable
fun TextActionButton(text: String, onClick: () -> Unit, colors: ButtonColors = ActionButtonColors.default) {
    TextButton(onClick = onClick, colors = colors) { Text(text = text, style = AppTheme.typography.button) }
}
