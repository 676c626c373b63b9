/*
 * Renders several design-system composables together inside AppTheme and drives them through
 * semantics queries on a Robolectric compose rule. Callback effects are recorded in a local list,
 * and the content colour a disabled button gives its content is captured. The test then checks the
 * texts shown, the switch's toggling, the dropdown selection and that captured colour.
 */
package app.designsystem.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.palette.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignSystemTest {
    /**
     * Kept private and wrapped by the rule chain below rather than annotated itself, so the
     * activity registration runs before the compose rule starts.
     */
    private val compose = createComposeRule()

    /** The host activity of the compose rule is not in the app's manifest: register it first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val app = ApplicationProvider.getApplicationContext<Application>()
        // addActivityIfNotPresent leaves an existing entry as it is, so running this for each test
        // adds no duplicate.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        // Returning base unchanged makes the outer rule pure setup: it then runs the inner
        // statement as is.
        base
    }.around(compose)

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun componentsShowTheirTextsAndStatesAndReachTheirCallbacks() {
        val clicks = mutableListOf<String>()
        // Written from inside the button's content lambda, so it ends up holding whatever
        // LocalContentColor the button provided to its content.
        var disabledContent = Color.Unspecified
        // Snapshot state, so the switch's onCheckedChange triggers recomposition and the new value
        // reaches the switch.
        var checked by mutableStateOf(false)
        compose.setContent {
            AppTheme {
                Column {
                    FilledTopAppBar(title = "My news", onNavigationClick = { clicks += "back" })
                    TopAppBarDropDownButton(
                        buttonLabel = "Sort",
                        selectedItem = "Newest",
                        items = listOf("Newest", "Oldest"),
                        onItemSelected = { clicks += it },
                    )
                    JalteVioSwitch(Modifier.testTag("switch"), checked = checked, onCheckedChange = { checked = it })
                    ErrorView(onRetry = { clicks += "retry" })
                    SmallTextButton(enabled = false, colors = ButtonDefaults.textButtonColors(contentColor = Color.White, disabledContentColor = Color.Gray)) {
                        disabledContent = LocalContentColor.current
                    }
                }
            }
        }

        // The title is passed in mixed case but expected in upper case, so the bar is expected to
        // uppercase it.
        compose.onNodeWithText("MY NEWS").assertIsDisplayed()
        compose.onNodeWithContentDescription("Navigate up").performClick()
        compose.onNodeWithText("Something went wrong. Please try again.").assertIsDisplayed()
        compose.onNodeWithText("Retry").performClick()
        compose.onNodeWithTag("switch").assertIsOff().performClick().assertIsOn()
        // The menu is opened first because the item "Oldest" is only in the tree once the dropdown
        // is expanded.
        compose.onNodeWithText("Sort").performClick()
        compose.onNodeWithText("Oldest").performClick()
        // The order follows the clicks above. The switch writes to its own state, not to this
        // list.
        assertEquals(listOf("back", "retry", "Oldest"), clicks)
        // The button is disabled, so its content must see disabledContentColor rather than White.
        assertEquals(Color.Gray, disabledContent)
    }
}
