/*
 * Declares the state of an in-app prompt. It covers showing and hiding the prompt, a redisplay
 * flag, a should-display flag that is also exposed as a flow, and a dismiss count that can be
 * incremented and reset. loadPromptState is the only suspending call.
 */
package app.repository

import app.prompt.PromptState
import kotlinx.coroutines.flow.Flow

interface PromptController {
    val state: PromptState
    fun showPromptNow()
    fun hidePrompt()
    suspend fun loadPromptState()
    fun shouldRedisplay(): Boolean
    fun setRedisplayFlag(shouldRedisplay: Boolean)
    fun observeShouldDisplay(): Flow<Boolean>
    fun incrementDismissCount()

    fun canShowPrompt(): Boolean

    fun getUnit(): Int

    fun getDisplayCount(): Int

    fun getId(): String

    fun setShouldDisplay(shouldDisplay: Boolean)

    fun resetDismissCount()
}
