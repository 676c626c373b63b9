package app.comments.ui

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.designsystem.components.AppCard
import app.designsystem.components.AppLabel
import app.palette.AppTheme
import model.Comment

/** The padding around each card of the comment history. */
fun commentsHistoryItemPadding() = PaddingValues(horizontal = AppTheme.dimens.spacing, vertical = AppTheme.dimens.smallSpacing)

/** An article's header in the comment history: its title, on the screen's background so that it can stick. */
@Composable
fun CommentsHistoryHeader(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier.background(AppTheme.colors.background.primary).padding(AppTheme.dimens.spacing),
        style = AppTheme.typography.heading,
    )
}

/** One of the user's comments: when it was written, and its text. */
@Composable
fun CommentsHistoryCard(modifier: Modifier = Modifier, item: Comment) {
    val date = DateUtils.formatDateTime(LocalContext.current, item.createdAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH)
    AppCard(modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(AppTheme.dimens.cardPadding)) {
            AppLabel(date)
            Text(item.text, modifier = Modifier.padding(top = AppTheme.dimens.smallSpacing), style = AppTheme.typography.body)
        }
    }
}
