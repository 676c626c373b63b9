/*
 * A Material 3 top app bar with the title on the primary background, in primary text colour, and
 * the shared navigate-up icon that calls onBack.
 */
package designsystem

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.designsystem.components.FilledTopAppBarSingletons
import app.palette.AppTheme

/** The plain top bar: the title on the screen's background, with the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReachPlcSimpleTopAppBar(title: String, onBack: () -> Unit) {
    // Only the container, navigation icon and title colours are overridden; the rest of
    // topAppBarColors keeps the Material defaults.
    TopAppBar(
        title = { Text(title, style = AppTheme.typography.heading) },
        navigationIcon = { IconButton(onClick = onBack, content = FilledTopAppBarSingletons.navigateUpIcon) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background.primary,
            navigationIconContentColor = AppTheme.colors.text.primary,
            titleContentColor = AppTheme.colors.text.primary,
        ),
    )
}
