package errors

/** Why an account call failed, with the message the user is shown. */
enum class AuthErrorType(val message: String) {
    UNEXPECTED_ERROR("Something went wrong. Please try again."),
    EMPTY_TOKEN("You are not signed in. Please sign in again."),
}
