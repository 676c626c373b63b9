/*
 * Suspending sends for plain, unique, weighted and session-end outcome events, each returning an
 * OutcomeEvent.
 */
package app.outcomes

interface OutcomeEventsController {

    suspend fun sendOutcomeEvent(name: String): OutcomeEvent

    suspend fun sendUniqueOutcomeEvent(name: String): OutcomeEvent

    suspend fun sendOutcomeEventWithValue(name: String, weight: Float): OutcomeEvent

    suspend fun sendSessionEndOutcomeEvent(duration: Long): OutcomeEvent

}
