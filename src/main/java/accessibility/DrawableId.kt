package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The drawable resource a node shows, so tests and accessibility tools can tell icons apart. */
val DrawableId = SemanticsPropertyKey<Int>("DrawableId")

fun SemanticsPropertyReceiver.drawableId(id: Int) {
    this[DrawableId] = id
}
