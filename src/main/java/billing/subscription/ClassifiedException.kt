/*
 * Throwable pairing a message with an ErrorType that callers can branch on.
 */
package billing.subscription

class ClassifiedException(
    override val message: String?,
    val type: ErrorType
) : Throwable(message)
