/*
 * Wraps Compose's BasicTextField in theme styling, taking text, background and placeholder colors
 * from the given InputColors and the corner radius and body typography from the theme. The field
 * is controlled: it shows only the passed value and reports edits through onValueChange, so the
 * caller must store the new text and pass it back or typing shows nothing.
 */
package app.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import design.tokens.InputColors
import app.palette.AppTheme

/**
 * Capitalizes sentences, uses a plain text keyboard with a Done action key, and shows the keyboard
 * when the field gains focus.
 */
val defaultKeyboardOptions =
    KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done,
        showKeyboardOnFocus = true,
    )

/**
 * Every parameter has a default, so a bare call gives an enabled, multi-line, empty field with no
 * placeholder that ignores edits.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    placeholder: String? = null,
    singleLine: Boolean = false,
    colors: InputColors = AppTheme.colors.input,
    keyboardOptions: KeyboardOptions = defaultKeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = null,
) {
    // The selection colors apply only inside this field: the handles use the input text color and
    // the highlight behind selected text is light gray.
    CompositionLocalProvider(
        LocalTextSelectionColors provides
            TextSelectionColors(
                colors.text,
                Color.LightGray,
            ),
    ) {
        // The rounded background is appended after the caller's modifier, so padding set by the
        // caller sits outside the background.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier =
                modifier.background(
                    color = colors.background,
                    shape = RoundedCornerShape(AppTheme.dimens.inputCornerRadius),
                ),
            enabled = enabled,
            textStyle = AppTheme.typography.body.copy(color = colors.text),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder is only drawn while the field is empty
                    if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                        Text(
                            text = placeholder,
                            color = colors.placeholder,
                            style = AppTheme.typography.body,
                        )
                    }
                    // The text is drawn after the placeholder in the same Box, so the cursor sits
                    // over the placeholder at the start edge, and both share the 16 by 10 dp inner
                    // padding.
                    innerTextField()
                }
            },
        )
    }
}
