/*
 * Lays out one full-width row with the icon centred vertically beside a column of title over
 * description, sized, coloured and styled from AppTheme.
 */
package settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.palette.AppTheme

/** A settings entry: icon, title and description, the whole row clickable. */
@Composable
fun SettingsOptionItem(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    onClick: () -> Unit,
    testTag: String,
) {
    // clickable comes before padding, so the whole padded area, not just the content, takes the
    // tap and shows the ripple; testTag lets UI tests find the row.
    Row(
        modifier = Modifier.fillMaxWidth().testTag(testTag).clickable(onClick = onClick).padding(AppTheme.dimens.sectionSpacing),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no contentDescription, the icon is left out of accessibility, and the texts carry
        // the meaning.
        Image(painter = painterResource(icon), contentDescription = null)
        Column {
            Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.body)
            Text(text = description, color = AppTheme.colors.text.secondary, style = AppTheme.typography.caption)
        }
    }
}
