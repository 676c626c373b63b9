package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.features.Audience
import app.palette.AppTheme

/**
 * A screen's header: [title] (none while there is none) over [subtitle], on the brand's card colours.
 * [audience] is the brand's; its header art is not in the app.
 */
@Composable
fun ScreenHeader(modifier: Modifier = Modifier, title: String?, audience: Audience, subtitle: String) {
    Column(
        modifier
            .fillMaxWidth()
            .background(AppTheme.colors.brandCard.container)
            .padding(AppTheme.dimens.large),
    ) {
        title?.let { Text(it, style = AppTheme.typography.heading, color = AppTheme.colors.brandCard.content) }
        Text(subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.brandCard.content)
    }
}
