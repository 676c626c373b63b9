// Stand-in for the ad service's inline advert view: a plain box marked as an advert, as the home feed shows
// its placeholders; what it is requested with (the slot, the page, the targeting) goes nowhere.
package adverts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.palette.AppTheme
import appearance.ArticleTheme
import com.jaltevio.domain.api.ads.AdvertData
import com.jaltevio.domain.model.ArticleStyle
import resources.R

@Composable
fun InlineAdvert(
    modifier: Modifier,
    articleStyle: ArticleStyle,
    theme: ArticleTheme,
    advertData: AdvertData,
    adTargeting: Map<String, String>,
    removeAdsClick: () -> Unit,
    isRobapressArticle: Boolean,
    hasPremiumSubscription: Boolean,
) {
    Text(
        stringResource(R.string.advertisement),
        modifier.fillMaxWidth().background(AppTheme.colors.neutral.disabled).padding(16.dp),
        fontWeight = FontWeight.Bold,
    )
}
