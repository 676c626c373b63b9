/*
 * Keeps top app bar slot content and previews as composable lambdas in object vals, so every use
 * shares one instance. FilledTopAppBar takes the action lambdas through its actions slot. In the
 * drop-down preview, the remembered label starts as "ITEM 1" (uppercased), while "item 1" stays
 * the selected item. Picking "item 2" sets the label to exactly "item 2", with no uppercasing.
 */
package app.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import app.designsystem.R
import app.palette.AppTheme
import androidx.compose.foundation.layout.RowScope

@OptIn(ExperimentalMaterial3Api::class)
internal object FilledTopAppBarSingletons {
    /**
     * Empty actions lambda: passing it puts nothing into the bar's action row.
     */
    val emptyActions: @Composable RowScope.() -> Unit = {}

    /**
     * Back-arrow icon with a fixed content description that accessibility services read out.
     */
    val navigateUpIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_white),
            contentDescription = "Navigate up",
        )
    }

    /**
     * Preview actions in row order: filled button with an icon, themed vertical divider, then
     * outlined button.
     */
    val previewActions: @Composable RowScope.() -> Unit = {
        FilledTopAppBarActionButton(
            label = "Action",
            icon = R.drawable.ic_read,
        )

        VerticalDivider(
            color = AppTheme.colors.dividerColor,
        )

        OutlinedTopAppBarActionButton(
            label = "Action",
        )
    }

    /**
     * Preview bar that combines a plain title with previewActions.
     */
    val topAppBarPreview: @Composable () -> Unit = {
        FilledTopAppBar(
            title = "Title",
            actions = previewActions,
        )
    }

    // Top app bar whose action is a drop-down that shows the selected item
    val topAppBarWithDropDownPreview: @Composable () -> Unit = {
        var selectedItem by remember { mutableStateOf("item 1".uppercase()) }

        FilledTopAppBar(
            title = "Title",
            actions = {
                TopAppBarDropDownButton(
                    buttonLabel = selectedItem,
                    selectedItem = "item 1",
                    items = listOf(
                        "item 1", "item 2", "item 3"
                    ),
                    onItemSelected = { selectedValue ->
                        selectedItem = selectedValue
                    },
                )
            },
        )
    }
}
