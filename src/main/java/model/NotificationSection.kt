package model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A section of push notifications; its title is the tag the push service keeps while it is followed. */
class NotificationSection(val title: String, var selected: MutableState<Boolean> = mutableStateOf(false)) {
    /** The screen's name for [selected]. */
    val enabledState get() = selected
}
