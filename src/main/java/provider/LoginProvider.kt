/*
 * Sign-in provider values: Apple, Google, or NOT_SET.
 */
package provider

enum class LoginProvider {
    APPLE, GOOGLE, NOT_SET
}
