/*
 * Renders a generic drop-down: a caller-supplied button toggles a Material 3 menu that lists the
 * items. Clicking an item records it, closes the menu and reports it through onSelect. Expansion
 * and the highlighted selection live in remembered state inside the composable. The button can
 * reach the expansion flag only through its DropDownToggle receiver.
 */
package app.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import app.palette.AppTheme

import app.mapping.ItemMapper

@Composable
fun <T> DropDown(
    selectedItem: T,
    items: List<T>,
    button: @Composable DropDownToggle<T>.() -> Unit,
    onSelect: (T) -> Unit = {},
    labels: ItemMapper<T, Int>? = null
) {
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Takes its value from selectedItem on first composition only. After that it changes only
    // through clicks in this menu.
    var currentSelected by remember { mutableStateOf(selectedItem) }
    // Remembered so the button keeps the same toggle instance across recompositions. Each run
    // flips the flag from false to true or from true to false.
    val toggle = remember { DropDownToggle<T> { isMenuExpanded = !isMenuExpanded } }

    // Updates the highlight and collapses the menu before passing the item to onSelect.
    fun onItemSelected(item: T) {
        currentSelected = item
        isMenuExpanded = false
        onSelect(item)
    }

    Box(
        modifier = Modifier.wrapContentSize(Alignment.TopStart),
        contentAlignment = Alignment.TopStart
    ) {
        toggle.button()

        // Dismissing, for example by tapping outside, only collapses the menu and leaves the
        // selection unchanged.
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            modifier = Modifier
                .background(AppTheme.colors.dropDown.background),
            offset = DpOffset(0.dp, 0.dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            items.forEach { item ->
                val isSelected = item == currentSelected
                DropdownMenuItem(
                    text = {
                        val context = LocalContext.current
                        // Resolved once per item: the string resource from the lookup, else the item's text
                        val label = remember(item) {
                            labels?.let { context.resources.getString(it.get(item)) } ?: item.toString()
                        }
                        Text(
                            text = label,
                            style = if (isSelected) {
                                AppTheme.typography.dropDownSelected
                            } else {
                                AppTheme.typography.dropDownDefault
                            },
                            color = AppTheme.colors.dropDown.content
                        )
                    },
                    onClick = { onItemSelected(item) },
                )
            }
        }
    }
}
