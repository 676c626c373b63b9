/*
 * Declares a session count with increment, reset, persistence and a threshold check.
 */
package app.repository

interface SessionCounter {
    fun increment()
    fun getCount(): Int
    fun reset()
    fun hasReachedLimit(): Boolean
    fun getThreshold(): Int
    fun persistCount()
}
