/*
 * Sealed set of failure kinds: objects mark kinds with no data, while data classes carry the
 * status code, argument name or message that toDisplayMessage shows.
 */
package billing.subscription

sealed interface ErrorType {

    data object Runtime : ErrorType

    data class Http(
        val code: Int,
        val message: String
    ) : ErrorType

    data object Network : ErrorType

    data class IllegalArgumentException(
        val argument: String
    ) : ErrorType

    data class PianoCreateExternalConversion(
        val conversionCode: Int,
        val message: String?,
    ) : ErrorType

    data object NullAccessToken : ErrorType

    data class PianoUpdateUser(
        val code: Int,
        val message: String?
    ) : ErrorType
}
