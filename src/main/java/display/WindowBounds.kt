package display

import android.content.Context
import android.graphics.Rect

object WindowBounds {
    /** The visible display area in pixels, from the origin. */
    fun visibleRect(context: Context): Rect =
        context.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
}
