/*
 * Read-only shape of an outcome event: its name, session, notification ids, timings and weight.
 */
package app.outcomes

import app.session.Session
import org.json.JSONArray

interface OutcomeEvent {

    val name: String?

    val session: Session

    val notificationIds: JSONArray

    val sessionTime: Long

    val timestamp: Long

    val weight: Float
}
