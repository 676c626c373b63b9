package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.features.Audience
import app.palette.AppTheme
import app.util.resolveThemedDrawable
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import resources.R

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

/** A podcast's header: its art from [imageUrl] (the podcast placeholder while there is none) over a [ScreenHeader]. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PodcastHeader(modifier: Modifier = Modifier, imageUrl: String?, title: String? = null, theme: Audience, subtitle: String) {
    Column(modifier.fillMaxWidth()) {
        val art = painterResource(resolveThemedDrawable(LocalContext.current, R.drawable.ic_header_podcast, theme))
        GlideImage(imageUrl, null, Modifier.fillMaxWidth().height(160.dp), loading = placeholder(art), failure = placeholder(art))
        ScreenHeader(title = title, audience = theme, subtitle = subtitle)
    }
}
