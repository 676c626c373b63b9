import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltevio.main.ui.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlin.math.abs
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import stubs.StandIns

/**
 * The start command (README): starts the app with the stand-ins loaded from -Dcontent (a JSON file of
 * sections), goes to -Ddestination (an id of main_flow), clicks the texts in -Dclicks (comma-separated;
 * "Label=value" types into a field), then prints the screen's texts and saves target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    /** Hands each section of the content file to its stand-in before the first screen. */
    @get:Rule(order = 0)
    val content = object : ExternalResource() {
        override fun before() {
            val path = System.getProperty("content")?.ifEmpty { null } ?: return
            val json = JSONObject(File(path).takeIf { it.exists() }?.readText() ?: File("..", path).readText())
            EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), StandIns::class.java)
                .contentSections().forEach { s -> json.optJSONArray(s.section)?.let(s::load) }
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** The windows shown: the activity's, then dialogs and pop-ups. */
    private fun roots() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + (view as? ViewGroup)?.children.orEmpty().toList().flatMap { views(it) }

    private fun label(view: View) = listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription).map { it.toString() }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun composeNodes(matcher: SemanticsMatcher, windows: List<View> = roots()) =
        windows.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.rootSemanticsNode.all() }.filter(matcher::matches)

    /** As a finger would: each scroll container it is in (performScrollTo scrolls only the nearest), outermost first, brings the next into view, the last the node. */
    private fun SemanticsNodeInteraction.scrolledTo() = apply {
        val node = fetchSemanticsNode()
        generateSequence(node) { it.parent }.filter { (it === node || hasScrollAction().matches(it)) && hasAnyAncestor(hasScrollAction()).matches(it) }.toList().asReversed()
            .forEach { n -> (if (n === node) this else compose.onNode(SemanticsMatcher("scroll container ${n.id}") { it.id == n.id })).performScrollTo() }
    }

    /** What a finger on [view] sets off: its nearest clickable ancestor, or the list item it is in. */
    private fun tap(view: View): (() -> Unit)? {
        val parent = view.parent as? View
        return when {
            view.isClickable -> { { view.performClick() } }
            parent is AdapterView<*> -> parent.getPositionForView(view).let { { parent.performItemClick(view, it, parent.getItemIdAtPosition(it)) } }
            else -> parent?.let(::tap)
        }
    }

    private fun SemanticsNode.middle() = positionInRoot.y + size.height / 2

    private fun click(text: String) {
        val matcher = hasText(text) or hasContentDescription(text)
        // As a finger would: only the topmost window (a dialog over the screen) takes the tap
        val top = roots().takeLast(1)
        // A screen may still be loading what it shows (on its IO dispatcher): the text is waited for.
        runCatching { compose.waitUntil(10_000) { composeNodes(matcher, top).isNotEmpty() || top.flatMap { views(it) }.any { text in label(it) } } }
        // Further down a list than the screen shows: the list scrolls to it, as a finger would.
        if (composeNodes(matcher, top).isEmpty()) runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(matcher) }
        val nodes = composeNodes(matcher, top)
        val taps = top.flatMap { views(it) }.filter { text in label(it) }.mapNotNull(::tap)
        when {
            nodes.any { it.config.contains(SemanticsActions.OnClick) } -> compose.onAllNodes(matcher and hasClickAction()).onFirst().scrolledTo().performClick()
            taps.isNotEmpty() -> taps.first()()
            nodes.isNotEmpty() -> {
                // a label beside its control (a checkbox or switch with no text of its own): the control
                val control = nodes.firstNotNullOfOrNull { n ->
                    n.parent?.children?.filter { it.config.contains(SemanticsActions.OnClick) }?.minByOrNull { abs(it.middle() - n.middle()) }
                }
                compose.onAllNodes(control?.let { c -> SemanticsMatcher("beside \"$text\"") { it.id == c.id } } ?: matcher).onFirst().scrolledTo().performClick()
            }
            else -> error("Nothing on screen shows \"$text\"")
        }
    }

    private fun type(label: String, value: String) {
        val matcher = hasSetTextAction() and (hasText(label) or hasContentDescription(label))
        if (composeNodes(matcher).isNotEmpty()) {
            val field = compose.onAllNodes(matcher).onFirst().scrolledTo()
            field.performTextReplacement(value)
            runCatching { field.performImeAction() }
            return
        }
        val views = roots().flatMap { views(it) }
        val field = views.filterIsInstance<EditText>().firstOrNull { label in label(it) }
            ?: views.filterIsInstance<TextView>().firstOrNull { it.text.toString() == label && it.labelFor != View.NO_ID }?.let { it.rootView.findViewById<EditText>(it.labelFor) }
            ?: error("No field on screen is labelled \"$label\"")
        field.setText(value)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text, node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "[$it]" }) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.rootSemanticsNode)
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
        view is ViewGroup -> view.children.toList().flatMap { texts(it) }
        else -> emptyList()
    }

    private fun idle() {
        compose.waitForIdle()
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
    }

    @Test
    fun launch() {
        val activity = compose.activity
        System.getProperty("destination")?.takeIf { it.isNotEmpty() }?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            compose.runOnUiThread {
                (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(id)
            }
        }
        System.getProperty("clicks").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            idle()
            if ('=' in it) type(it.substringBefore('=').trim(), it.substringAfter('=').trim()) else click(it)
        }
        idle()
        Thread.sleep(500) // work the screen started on the IO dispatcher
        idle()
        roots().forEach { root ->
            val kind = if (root == activity.window.decorView) "screen" else "dialog"
            texts(root).filter { it.isNotBlank() }.forEach { println("$kind: $it") }
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The activity's window, then each dialog's over it where it stands
        val canvas = Canvas(bitmap)
        roots().forEach { window ->
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val name = System.getProperty("name") ?: System.getProperty("destination")?.ifEmpty { null } ?: "start"
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
