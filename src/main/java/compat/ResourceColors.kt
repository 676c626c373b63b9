package compat

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** A colour resource in the given theme, on every API level (androidx's ResourcesCompat). */
object ResourceColors {
    @JvmStatic
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
