package login

/** The value of a sign-in form field. */
data class FieldValue(val value: String)
