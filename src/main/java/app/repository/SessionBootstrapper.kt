/*
 * Declares a three-step session setup; prepare and finalize suspend, while activate does not.
 */
package app.repository

interface SessionBootstrapper {
    suspend fun prepare()
    fun activate()
    suspend fun finalize()
}
