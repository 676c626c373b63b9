/*
 * Holds the comments list's header and divider content as lambdas stored in an object, so every
 * use passes the same instance instead of building a new lambda.
 */
package app.comments.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.HorizontalDivider
import app.palette.AppTheme

internal object ArticleCommentsListSingletons {
    // Sticky header content of the comments list.
    val headerLambda: @Composable LazyItemScope.(Int) -> Unit = {
        ArticleCommentsHeader(
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // Divider item of the comments list.
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            thickness = AppTheme.dimens.dividerThickness,
        )
    }
}
