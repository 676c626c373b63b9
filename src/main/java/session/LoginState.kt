/*
 * Names three sign-in states: unregistered, registered, logged in.
 */
package session

enum class LoginState {
    Unregistered, Registered, LoggedIn
}
