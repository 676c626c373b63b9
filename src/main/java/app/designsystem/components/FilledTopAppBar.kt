/*
 * Builds the app's filled top bar and the buttons that can sit in its actions slot, with every
 * color and size taken from AppTheme. FilledTopAppBar wraps the Material3 TopAppBar: it shows the
 * title uppercased on one line and lays the caller's actions out in a padded Row. The filled and
 * outlined action buttons both set a minimum height of AppTheme.dimens.buttonHeight and share a
 * default content padding. TopAppBarDropDownButton uses the filled button as the anchor of a
 * DropDown and passes each chosen item to onItemSelected.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.R
import app.mapping.ItemMapper
import app.palette.AppTheme

/**
 * 塗りつぶし背景の TopAppBar。タイトルは大文字・1 行で表示されます。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilledTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = TopAppBarTextDefaults.titleTextStyle(),
    actions: @Composable RowScope.() -> Unit = FilledTopAppBarSingletons.emptyActions,
    showNavigationIcon: Boolean = true,
    onNavigationClick: () -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // The container and scrolled-container colors are the same, so the bar keeps one background
    // even when scrollBehavior reports content scrolled beneath it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = AppTheme.colors.toolbar.background,
        scrolledContainerColor = AppTheme.colors.toolbar.background,
        navigationIconContentColor = AppTheme.colors.toolbar.content,
        titleContentColor = AppTheme.colors.toolbar.content
    )

    // The title goes through Kotlin's locale-invariant uppercase() and is cut with an ellipsis.
    // The caller's titleStyle is copied with centered, untrimmed line height and no font padding,
    // so any style keeps the single line vertically centered. In the actions Row, a 16dp
    // toolbarPadding would give 16dp at the start and 12dp at the end. The dimension must be at
    // least 4dp, because Compose padding rejects negative values.
    TopAppBar(
        title = {
            Text(
                text = title.uppercase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle.copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    ),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        },
        modifier = modifier,
        navigationIcon = {
            if (showNavigationIcon) {
                // When showNavigationIcon is false, the slot emits nothing and onNavigationClick
                // is never used. The default handler is a no-op, so a shown icon does nothing
                // unless a handler is passed.
                IconButton(onClick = onNavigationClick, content = FilledTopAppBarSingletons.navigateUpIcon)
            }
        },
        actions = {
            val toolbarPadding = dimensionResource(id = R.dimen.toolbarPadding)
            Row(
                // 末尾側は 4dp 狭くする
                modifier = Modifier.padding(
                    start = toolbarPadding,
                    end = toolbarPadding - 4.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * defaultMinSize raises the height only when the content is shorter than the theme button height,
 * so taller content still grows.
 */
@Composable
fun FilledTopAppBarActionButton(
    modifier: Modifier = Modifier,
    label: String,
    icon: Int? = null,
    onClick: () -> Unit = {},
    contentPadding: PaddingValues = TopAppBarButtonDefaults.contentPaddingDefault
) {
    // The button's content color is toolbar.content. The Icon tint and Text color below set
    // action.content explicitly, so for this content they override it.
    FilledButton(
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.action.background,
            contentColor = AppTheme.colors.toolbar.content
        ),
        contentPadding = contentPadding,
        content = {
            if (icon != null) {
                // icon is a drawable resource id. With a null contentDescription the icon is
                // decorative, and the label text carries the meaning.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.iconSize),
                    tint = AppTheme.colors.action.content
                )
                // The icon and this spacer are emitted only for a non-null icon, so a text-only
                // button has no leading gap.
                ActionSpacer(
                    minHeight = AppTheme.dimens.iconSpacing
                )
            }
            Text(
                text = label,
                color = AppTheme.colors.action.content,
                style = AppTheme.typography.button
            )
        }
    )
}

/**
 * Text-only variant with no icon parameter, drawn over a transparent container so the toolbar
 * background shows through.
 */
@Composable
fun OutlinedTopAppBarActionButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit = {},
    contentPadding: PaddingValues = TopAppBarButtonDefaults.contentPaddingDefault
) {
    // The Text sets no color of its own, so it takes the button's content color, toolbar.content.
    OutlinedButton(
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.toolbar.content
        ),
        buttonColors = ButtonStateColors(
            enabled = AppTheme.colors.toolbar.content
        ),
        contentPadding = contentPadding,
        content = {
            Text(
                text = label,
                style = AppTheme.typography.button
            )
        }
    )
}

/**
 * The anchor always shows buttonLabel; nothing here derives it from selectedItem, so showing the
 * current selection is up to the caller. itemMapper defaults to null and is passed on unchanged.
 */
@Composable
fun <T> TopAppBarDropDownButton(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    buttonPadding: PaddingValues = TopAppBarButtonDefaults.contentPaddingDefault,
    icon: Int? = null,
    selectedItem: T,
    items: List<T>,
    onItemSelected: (T) -> Unit = {},
    itemMapper: ItemMapper<T, Int>? = null
) {
    // Arguments are positional: the selection, the list, the anchor content, the selection
    // handler, then the mapper.
    DropDown(
        selectedItem,
        items,
        {
            // The modifier goes to the anchor button, not to the dropdown list. Clicks call
            // run() rather than a caller callback.
            FilledTopAppBarActionButton(
                modifier = modifier,
                label = buttonLabel,
                icon = icon,
                onClick = { run() },
                contentPadding = buttonPadding
            )
        },
        { onItemSelected(it) },
        itemMapper
    )
}
