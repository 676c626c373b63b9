/*
 * Launches a coroutine while holding a TopicIdlingResource busy from before launch until the block
 * ends.
 */
package concurrency

import idling.TopicIdlingResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [block] in [context], holding [resource] busy until it ends. */
fun CoroutineScope.launchWithIdlingResource(
    resource: TopicIdlingResource,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) = run {
    // The increment happens before launch, so the resource is busy even before the coroutine is
    // scheduled.
    resource.increment()
    launch(context) {
        try {
            block()
        } finally {
            // Runs in finally, so the count goes back down on normal completion, on an exception
            // and on cancellation alike.
            resource.decrement()
        }
    }
}
