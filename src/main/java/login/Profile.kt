package login

/** The account's public profile. */
data class Profile(val userId: String, val displayName: String)
