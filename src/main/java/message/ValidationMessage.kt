package message

import android.content.Context
import androidx.annotation.StringRes

/** A message about an input, resolved where it is shown. */
class ValidationMessage(@StringRes private val message: Int) {
    fun resolve(context: Context): String = context.getString(message)
}
