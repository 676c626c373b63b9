/*
 * Releases a lazy-list pin handle, if one was obtained, when its disposable effect leaves
 * composition.
 */
package app.comments.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer

class AdDisposableEffect(private val pinnedHandle: PinnableContainer.PinnedHandle?) : DisposableEffectResult {
    override fun dispose() {
        pinnedHandle?.let {
            pinnedHandle?.release()
        }
    }
}
