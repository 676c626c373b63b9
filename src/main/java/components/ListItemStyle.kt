package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.palette.AppTheme

/** How a screen's list items stand: the list's side padding, and the colour and corner radius of their box. */
data class ListItemStyle(val horizontalPadding: Dp, val backgroundColor: Color, val cornerRadius: Dp)

/** The list keeps the screen's inset ([rememberScreenParams]); its boxes are the screen's colour with the cards' corners. */
@Composable
fun listItemStyle() = ListItemStyle(rememberScreenParams().listPadding, AppTheme.colors.screen.background, AppTheme.dimens.cardCornerRadius)
