import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.main.ui.main.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app, goes to -Ddestination (an id of main_flow), clicks the
 * texts in -Dclicks (comma-separated), then prints the screen's texts and saves target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        val activity = compose.activity
        System.getProperty("destination")?.takeIf { it.isNotEmpty() }?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            compose.runOnUiThread {
                (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(id)
            }
        }
        System.getProperty("clicks").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
            compose.onNodeWithText(it.trim()).performScrollTo().performClick()
            compose.waitForIdle()
        }
        compose.waitForIdle()
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts).forEach { println("screen: $it") }
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { println("dialog: " + (org.robolectric.Shadows.shadowOf(it) as org.robolectric.shadows.ShadowAlertDialog).title) }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = System.getProperty("name") ?: System.getProperty("destination")?.ifEmpty { null } ?: "start"
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
