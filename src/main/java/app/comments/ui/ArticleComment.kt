/*
 * Draws one comment with its action row, and provides helpers that add it to a lazy list as keyed
 * items, plus thread header, footer, loading and load-more rows. Every user action leaves through
 * a single callback as an ArticleCommentsAction. Reporting is the only action with local state: a
 * dialog flag, with Report sent only once the dialog confirms. Padding defaults to
 * commentsContentPadding unless the caller passes its own.
 */
package app.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.comments.R
import app.designsystem.components.LoadingWheel
import app.designsystem.components.TextActionButton
import app.designsystem.components.TextButton
import app.palette.AppTheme
import com.jaltevio.domain.model.ArticleStyle
import java.text.DateFormat
import java.util.Date
import model.ArticleCommentsAction
import model.Comment

/**
 * A comment: its author, time and text, and what the user can do to it: like it, report it (after the report
 * dialog), delete their own, and open its replies when [showExpandThreadButton] allows.
 */
@Composable
fun ArticleComment(
    comment: Comment,
    showExpandThreadButton: Boolean,
    onAction: (ArticleCommentsAction) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = commentsContentPadding(),
) {
    // Plain remember, not rememberSaveable, so an open report dialog closes on a configuration
    // change or when the item leaves composition.
    var isReporting by remember { mutableStateOf(false) }
    Column(modifier.padding(contentPadding)) {
        Text(comment.authorName, style = AppTheme.typography.body, fontWeight = FontWeight.Bold, color = AppTheme.colors.text.primary)
        // createdAt is read as epoch milliseconds and formatted in the default locale, as a medium
        // date and a short time.
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(comment.createdAt)), style = AppTheme.typography.caption, color = AppTheme.colors.text.secondary)
        Text(comment.text, style = AppTheme.typography.body, color = AppTheme.colors.text.primary)
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing), verticalAlignment = Alignment.CenterVertically) {
            // The like count is the format argument of whichever string applies. The same Like
            // action is sent whether or not the comment is already liked.
            TextActionButton(
                stringResource(if (comment.isLiked) R.string.comment_liked else R.string.comment_like, comment.likes),
                onClick = { onAction(ArticleCommentsAction.Like(comment)) },
            )
            // This only opens the dialog; nothing is sent yet.
            TextActionButton(stringResource(R.string.comment_report), onClick = { isReporting = true })
            // Only the user's own comments offer Delete, and it is sent at once with no
            // confirmation here.
            if (comment.isOwn) TextActionButton(stringResource(R.string.comment_delete), onClick = { onAction(ArticleCommentsAction.Delete(comment)) })
            // The button is hidden when there are no replies, even if the caller allows it.
            if (showExpandThreadButton && comment.replyCount > 0) {
                TextActionButton(
                    stringResource(R.string.comment_replies, comment.replyCount),
                    onClick = { onAction(ArticleCommentsAction.ExpandThread(comment)) },
                )
            }
        }
    }
    // Confirming and dismissing both close the dialog, but only confirming sends Report.
    if (isReporting) {
        ArticleCommentReportDialog(
            onReport = {
                isReporting = false
                onAction(ArticleCommentsAction.Report(comment))
            },
            onDismiss = { isReporting = false },
        )
    }
}

/** A comment of the article's list, animated as the list changes. */
fun LazyListScope.animatedArticleCommentItem(
    modifier: Modifier,
    comment: Comment,
    articleStyle: ArticleStyle,
    showMetaData: Boolean,
    onItemClick: (ArticleCommentsAction) -> Unit,
    contentPadding: PaddingValues,
    backgroundColor: Color,
) = item(key = comment.id) {
    // Keying by comment.id lets animateItem follow an item as it moves, appears or disappears. Ids
    // must be unique within the list, or the lazy list throws. The expand button is always allowed
    // here.
    ArticleComment(comment, showExpandThreadButton = true, onAction = onItemClick, modifier = modifier.animateItem().background(backgroundColor), contentPadding = contentPadding)
}

/** A comment of a thread. */
fun LazyListScope.threadItem(
    modifier: Modifier,
    threadItem: Comment,
    articleStyle: ArticleStyle,
    showExpandThreadButton: Boolean,
    onAction: (ArticleCommentsAction) -> Unit,
    contentPadding: PaddingValues,
    backgroundColor: Color,
) = item(key = threadItem.id) {
    // Unlike the article list, thread items are not animated, and the caller decides whether the
    // expand button shows.
    ArticleComment(threadItem, showExpandThreadButton, onAction, modifier.background(backgroundColor), contentPadding)
}

/** Above a thread that answers a reply. */
@Composable
fun threadListHeader() {
    // Uses the same padding as the comments below it, so the text lines up with them.
    Text(
        stringResource(R.string.comment_thread_header),
        Modifier.padding(commentsContentPadding()),
        style = AppTheme.typography.caption,
        color = AppTheme.colors.text.secondary,
    )
}

/** Keeps the end of a thread clear of the navigation bar. */
@Composable
fun threadListFooter() {
    // A Spacer with only this padding is exactly as tall as the navigation-bar inset.
    Spacer(Modifier.navigationBarsPadding())
}

/**
 * The shared default padding for ArticleComment and the thread header.
 */
@Composable
fun commentsContentPadding() = PaddingValues(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.smallSpacing)

@Composable
fun LoadingMoreIndicator() {
    Box(Modifier.fillMaxWidth().padding(AppTheme.dimens.spacing), contentAlignment = Alignment.Center) { LoadingWheel() }
}

@Composable
fun LoadMoreButton(onLoadMore: () -> Unit) {
    // Full width so the button is centred across the list.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onLoadMore, content = LoadMoreCommentsButtonSingletons.loadMoreButtonLambda)
    }
}
