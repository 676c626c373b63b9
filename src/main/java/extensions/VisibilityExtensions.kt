/*
 * Shortcuts for a view's visibility and for colors looked up from resource ids through
 * ContextCompat.
 */
package extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so the view also gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

fun Context.resolveColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

fun Context.resolveColorStateList(@ColorRes res: Int): ColorStateList? = ContextCompat.getColorStateList(this, res)
