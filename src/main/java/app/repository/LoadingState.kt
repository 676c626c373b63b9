/*
 * Names three loading phases. Ordinals follow declaration order, which puts Completed before
 * Ongoing.
 */
package app.repository

enum class LoadingState {
    Initialised,
    Completed,
    Ongoing
}
