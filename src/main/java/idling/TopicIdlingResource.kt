package idling

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/** Counts the topic loads under way, so that a test can wait until the feed is idle. */
@Singleton
class TopicIdlingResource @Inject constructor() {
    private val running = AtomicInteger()

    fun increment() = running.incrementAndGet()

    fun decrement() = running.decrementAndGet()

    fun isIdleNow() = running.get() == 0
}
