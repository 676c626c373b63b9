package login

/** A social sign-in provider. */
enum class SocialNetwork {
    GOOGLE, APPLE
}
