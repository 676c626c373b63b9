package app.util

import android.content.Context
import androidx.annotation.DrawableRes
import app.features.Audience

/** The drawable to show for [theme]'s audience: every audience shares the app's one artwork. */
@DrawableRes
fun resolveThemedDrawable(context: Context, @DrawableRes drawable: Int, theme: Audience): Int = drawable
