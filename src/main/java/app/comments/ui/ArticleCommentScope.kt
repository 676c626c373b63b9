/*
 * Defines what comment composables read from their scope: the comment, its article style, an
 * action callback and its colors. The two color getters are composable, so they can only be called
 * during composition.
 */
package app.comments.ui

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import app.colorscheme.ColorScheme
import app.comments.action.UiAction
import app.comments.model.UiComment
import com.jaltevio.domain.model.ArticleStyle

internal interface ArticleCommentScope {
    @Composable
    fun cardColors(): CardColors

    @Composable
    fun colorScheme(): ColorScheme

    fun getArticleStyle(): ArticleStyle
    fun getAction(): (UiAction) -> Unit
    fun getUiComment(): UiComment
}
