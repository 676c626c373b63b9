package auth

/**
 * Value class for Access Token.
 */
@JvmInline
value class AccessToken(
    val value: String
)
