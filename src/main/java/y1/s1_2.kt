// The name under which the palette table (app/theme/ColorPalette.kt) calls Compose's colour factory.
package y1

import androidx.compose.ui.graphics.Color

object s1_2 {
    /** Compose's `Color(argb)`, as the packed Long the table's functions return ([Color.value]). */
    fun d(color: Long): Long = Color(color).value.toLong()
}
