package result

/** The outcome of a call: a [Success] value or a [Failure] error. */
sealed interface Result<out T, out E>

data class Success<out T>(val value: T) : Result<T, Nothing>

data class Failure<out E>(val error: E) : Result<Nothing, E>
