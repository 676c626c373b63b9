/*
 * Builds the settings sections' pieces from the shared theme: each text piece takes a colour and a
 * text style from AppTheme, and SectionItem sets a title and description column beside an action
 * the caller supplies. The placeholder and divider draw plain shapes in the theme's neutral and
 * divider colours.
 */
package app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.palette.AppTheme

/** The parts the settings sections are made of. */
@Composable
fun SectionTitle(text: String) {
    Text(text = text, color = AppTheme.colors.text.primary, style = AppTheme.typography.bodyLarge)
}

/** Holds a section title's place while the section loads. */
@Composable
fun SectionTitlePlaceholder() {
    // A fixed 120 by 20 dp block, so a loading title holds the same space whatever its text turns
    // out to be.
    Row(Modifier.width(120.dp).height(20.dp).background(AppTheme.colors.neutral.base)) {}
}

@Composable
fun SubsectionTitle(text: String) {
    Text(text = text, color = AppTheme.colors.text.primary, style = AppTheme.typography.button)
}

@Composable
fun DescriptionText(modifier: Modifier = Modifier, text: String) {
    // Descriptions use the secondary text colour and caption style, unlike the titles' primary
    // colour.
    Text(text = text, modifier = modifier, color = AppTheme.colors.text.secondary, style = AppTheme.typography.caption)
}

@Composable
fun SectionDivider() {
    HorizontalDivider(thickness = AppTheme.dimens.dividerThickness, color = AppTheme.colors.dividerColor)
}

@Composable
fun SectionItemTitle(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.text.primary, style = AppTheme.typography.body)
}

@Composable
fun SectionItemDescription(text: String) {
    DescriptionText(text = text)
}

/** A section entry: title and description, with its action ([content]) at the end. */
@Composable
fun SectionItem(modifier: Modifier, title: String, description: String, content: @Composable RowScope.() -> Unit = {}) {
    // Padding comes after the caller's modifier, so a click or background the caller sets also
    // covers the padded area.
    Row(modifier = modifier.padding(AppTheme.dimens.contentSpacing), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text the width left once content is measured, so a long title wraps
        // rather than pushing the action out.
        Column(Modifier.weight(1f)) {
            SectionItemTitle(text = title)
            SectionItemDescription(text = description)
        }
        content()
    }
}

/** The actions of the restore result snackbar. */
enum class SnackbarAction {
    RegisterOrSignIn, Subscribe
}
