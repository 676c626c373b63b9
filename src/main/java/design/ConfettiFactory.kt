package design

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/** The welcome view's confetti: a placeholder, one light solid shape over the sheet. */
object ConfettiFactory {
    fun create(): Drawable = ShapeDrawable(OvalShape()).apply { paint.color = 0x33FFC107 }
}
