/*
 * Declares a lookup of a Typeface by name; the return type allows null.
 */
package app.repository

import android.graphics.Typeface

interface FontProvider {
    fun getTypeface(name: String): Typeface?
}
