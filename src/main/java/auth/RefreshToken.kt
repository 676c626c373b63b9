package auth

/**
 * Value class for Refresh Token.
 */
@JvmInline
value class RefreshToken(
    val value: String
)
