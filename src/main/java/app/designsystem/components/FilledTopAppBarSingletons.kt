package app.designsystem.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import app.designsystem.R
import app.palette.AppTheme
import b0.s0_2

/**
 * Each lambda is built once on this object, so every caller and preview reuses the same instance
 * across recompositions.
 */
internal object FilledTopAppBarSingletons {
    /**
     * No-op content for the bar's actions slot.
     */
    val emptyActions: @Composable s0_2.() -> Unit = {}

    /**
     * Back arrow with a fixed content description that accessibility services read out.
     */
    val navigateUpIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_white),
            contentDescription = "Navigate up",
        )
    }

    /**
     * A sample set of actions: a button with a leading icon, a divider, then an outlined button.
     */
    val previewActions: @Composable s0_2.() -> Unit = {
        actionButton(
            buttonText = "Action",
            imageLeadingIcon = R.drawable.ic_read,
        )

        verticalDivider(
            tint = AppTheme.colors.dividerColor,
        )

        outlinedActionButton(
            buttonText = "Action",
        )
    }

    val topAppBarPreview: @Composable () -> Unit = {
        filledTopAppBar(
            title = "Title",
            actions = previewActions,
        )
    }

    // Top app bar whose action is a drop-down that shows the selected item
    val topAppBarWithDropDownPreview: @Composable () -> Unit = {
        var selectedItem by remember { mutableStateOf("item 1".uppercase()) }

        filledTopAppBar(
            title = "Title",
            actions = {
                dropDownButton(
                    buttonText = selectedItem,
                    selectedOption = "item 1",
                    menuItems = listOf(
                        "item 1", "item 2", "item 3"
                    ),
                    onValueChanged = { selectedValue ->
                        selectedItem = selectedValue
                    },
                )
            },
        )
    }
}
