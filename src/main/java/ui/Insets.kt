package ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat

/** Runs [block] with this view's window insets of [typeMask] each time they change. */
fun View.applyPaddings(typeMask: Int, block: View.(Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.block(insets.getInsets(typeMask))
        insets
    }
}
