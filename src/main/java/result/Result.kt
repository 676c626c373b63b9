/*
 * runCatching turns a block into a Success or a Failure; onSuccess and onFailure act on the
 * matching case and return the same result, so calls chain.
 */
package result

/** The outcome of a call: a [Success] value or a [Failure] error. */
sealed interface Result<out T, out E>

data class Success<out T>(val value: T) : Result<T, Nothing> {
    val data: T get() = value
}

data class Failure<out E>(val error: E) : Result<Nothing, E>

inline fun <T> runCatching(block: () -> T): Result<T, Throwable> =
    try {
        Success(block())
    } catch (e: Throwable) {
        // Every Throwable ends up here, cancellation included.
        Failure(e)
    }

inline fun <T, E> Result<T, E>.onSuccess(action: (T) -> Unit): Result<T, E> =
    also { if (it is Success) action(it.value) }

inline fun <T, E> Result<T, E>.onFailure(action: (E) -> Unit): Result<T, E> =
    also { if (it is Failure) action(it.error) }
