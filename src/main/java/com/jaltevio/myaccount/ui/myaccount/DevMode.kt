/*
 * Turns a fast burst of version taps into an enabled flag exposed as a StateFlow; an isDebug of
 * true starts it enabled, and taps are ignored once it is enabled.
 */
package com.jaltevio.myaccount.ui.myaccount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DevMode(
    isDebug: Boolean
) {
    private var tapCount = 0
    private var lastTapTime = 0L
    private val enabledFlow = MutableStateFlow(isDebug)
    val isEnabled = enabledFlow.asStateFlow()
    private var isDebug: Boolean = isDebug

    suspend fun onVersionClicked() {
        if (isDebug) return

        // Enabling developer mode
        if (tapCount > 20) {
            // This check runs before the current tap is counted, and a gap over 500 ms resets the
            // count to 0, so 23 taps each within 500 ms of the previous one are needed.
            enabledFlow.emit(true)
            isDebug = true
        }

        // Counting the number of clicks
        val now = System.currentTimeMillis()
        if (now - lastTapTime > 500) {
            tapCount = 0
        } else {
            tapCount++
        }
        lastTapTime = now
    }
}
