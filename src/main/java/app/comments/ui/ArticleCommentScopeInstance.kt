/*
 * Implements the comment scope around one comment, its action callback and its article style, and
 * derives the colors from them. For a brand author, the color scheme comes from colorsScheme for
 * the article style. Every other author gets the standard theme colors. Card colors start from the
 * brand card defaults and change only the disabled colors.
 */
package app.comments.ui

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.brand.colorsScheme
import app.comments.action.UiAction
import app.comments.model.UiComment
import app.designsystem.components.AppCardDefaults
import app.palette.AppTheme
import app.visibility.VisibilityState
import com.jaltevio.domain.model.ArticleStyle

private class ArticleCommentScopeInstance(
    private val uiComment: UiComment,
    private val action: (UiAction) -> Unit,
    private val articleStyle: ArticleStyle,
) : ArticleCommentScope {
    override fun getArticleStyle(): ArticleStyle = articleStyle

    override fun getAction(): (UiAction) -> Unit = action

    override fun getUiComment(): UiComment = uiComment

    @Composable
    override fun colorScheme() =
        when {
            uiComment.author.isBrandAuthor -> {
                // When colorsScheme gives null for this style, a visible brand comment falls back
                // to highlighted colors and a hidden one falls back to standard colors.
                colorsScheme(articleStyle) ?: if (uiComment.moderation.visibility == VisibilityState.VISIBLE) {
                    AppTheme.colors.highlighted
                } else {
                    AppTheme.colors.standard
                }
            }

            else -> {
                AppTheme.colors.standard
            }
        }

    @Composable
    override fun cardColors(): CardColors =
        when {
            // The brand-author check runs first, so a hidden brand comment still gets disabled
            // colors from the scheme and never the transparent container.
            uiComment.author.isBrandAuthor -> AppCardDefaults.brandColors().copy(
                disabledContainerColor = colorScheme().primary,
                disabledContentColor = colorScheme().onPrimary,
            )

            // Reached only for comments not written by a brand author.
            uiComment.moderation.visibility !== VisibilityState.VISIBLE ->
                AppCardDefaults.brandColors().copy(
                    disabledContainerColor = Color.Transparent,
                )

            else -> AppCardDefaults.brandColors()
        }
}
