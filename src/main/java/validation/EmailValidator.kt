package validation

import android.util.Patterns
import com.jaltevio.auth.R

/** Checks an e-mail address against its rules, in order. */
class EmailValidator {
    /** 0 when [address] is valid, else the code of the first rule it breaks that [errors] does not leave out. */
    fun validate(address: String, errors: List<Int>): Int = when {
        address.isBlank() -> EMPTY
        !Patterns.EMAIL_ADDRESS.matcher(address.trim()).matches() -> MALFORMED
        else -> 0
    }.takeUnless { it in errors } ?: 0

    /** The message of an error code that [validate] gave. */
    fun errorMessage(code: Int): Int = if (code == EMPTY) R.string.email_validation_empty else R.string.email_validation_malformed

    private companion object {
        const val EMPTY = 1
        const val MALFORMED = 2
    }
}
