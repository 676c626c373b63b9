/*
 * Turns failures into ClassifiedException and then into user-facing text. toTypedException sorts
 * any Throwable by its runtime type: IO errors become Network, Retrofit HTTP errors become Http
 * with the status code and message, and everything else becomes Runtime. toDisplayMessage then
 * switches on the ErrorType to build one readable line, filling in codes and messages and
 * substituting "no details" where an optional message is null.
 */
package billing.subscription

import java.io.IOException

import retrofit2.HttpException

/**
 * The when covers every ErrorType subtype with no else, so adding a subtype forces a new branch
 * here.
 */
fun ClassifiedException.toDisplayMessage(): String = when (val t = this.type) {
    ErrorType.Network ->
        "Network error \u2013 no connection or timeout"

    is ErrorType.Http ->
        "HTTP ${t.code}: ${t.message}"

    ErrorType.Runtime ->
        "Unexpected runtime error -> ${message ?: "no details"}"

    ErrorType.NullAccessToken ->
        "Missing or null LR access token"

    is ErrorType.PianoCreateExternalConversion ->
        "Piano conversion failed (code=${t.conversionCode}): ${t.message ?: "no details"}"

    is ErrorType.IllegalArgumentException ->
        "Configuration error. Unknown ${t.argument}"

    is ErrorType.PianoUpdateUser -> {
        "Piano update user failed (code=${t.code}): ${t.message ?: "no details"}"
    }

}

fun Throwable.toTypedException(): ClassifiedException {
    // HttpException's code() and message() fill both the exception message and the Http type, so
    // the text appears twice in display output.
    return when (this) {
        is IOException -> ClassifiedException(
            message = this.message ?: "IO exception",
            type = ErrorType.Network
        )
        is HttpException -> ClassifiedException(
            message = this.message(),
            type = ErrorType.Http(code = this.code(), message = this.message())
        )
        else -> ClassifiedException(
            message = this.message ?: "Runtime exception",
            type = ErrorType.Runtime
        )
    }
}
