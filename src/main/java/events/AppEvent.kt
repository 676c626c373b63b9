package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Events that one part of the app tells the others. */
sealed class AppEvent {
    data class SubscriptionStatusChanged(val isSubscribed: Boolean) : AppEvent()
}

/** The app's event bus: what is published reaches whoever collects [events] at that time. */
object AppEventBus {
    private val flow = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = flow

    suspend fun publish(event: AppEvent) = flow.emit(event)
}
