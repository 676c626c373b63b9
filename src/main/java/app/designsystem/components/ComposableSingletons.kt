/*
 * Holds two prebuilt composable lambdas for a top app bar: a close icon and a fixed title. Each is
 * built by passing an integer key to v_2.c. Its body runs unless the two low bits of changed equal
 * 2 and composer.b() returns true. When w_2.P() is true, the body is wrapped in w_2.Y and w_2.X,
 * and Y gets the same key. For example, changed = 6 gives 6 and 3 = 2, so composer.b() decides.
 * changed = 1 always runs the body.
 */
package app.designsystem.components

import app.palette.AppTheme
import app.resources.R
import e1.m_2
import e1.w_2
import m1.v_2
import u2.c_2
import z0.t0_2

object ComposableSingletons{

    /**
     * The key 64048000 appears again in the w_2.Y call below, so the two values must change
     * together.
     */
    val topAppBarIcon: Function2<m_2, Int, Unit> = v_2.c(64048000, false) { composer: m_2, changed: Int -> 
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0b00000011 != 0b00000010) || !composer.b()) {
            if (w_2.P()) {
                w_2.Y(64048000, changed, -1, "com.reach.designsystem.components.ComposableSingletons${'$'}JalteVioUnfilledTopAppBarKt.lambda-1.<anonymous> (JalteVioUnfilledTopAppBar.kt:33)")
            }
            // Passes the ic_close drawable from c_2.c, a null String, and the theme's primary icon
            // colour, with the constant arguments 48 and 0b100.
            t0_2.a(
                c_2.c(R.drawable.ic_close, composer, 0),
                (null as String?),
                null,
                AppTheme.colors(composer, 6).iconColors().primary(),
                composer,
                48,
                0b00000100
            )
            if (w_2.P()) {
                w_2.X()
            }
        } else {
            // Reached only on the skip path, so nothing is drawn here.
            composer.n()
        }
    }

    val topAppBarTitle: Function2<m_2, Int, Unit> = v_2.c(-955455718, false) { composer: m_2, changed: Int -> 
        if ((changed and 0b00000011 != 0b00000010) || !composer.b()) {
            if (w_2.P()) {
                w_2.Y(-955455718, changed, -1, "com.reach.designsystem.components.ComposableSingletons${'$'}JalteVioUnfilledTopAppBarKt.lambda-2.<anonymous> (JalteVioUnfilledTopAppBar.kt:47)")
            }
            // The title text is a literal, not a string resource, so it is not translated.
            TopAppBarTitle.text("My notifications", null, composer, 6, 0b00000010)
            if (w_2.P()) {
                w_2.X()
            }
        } else {
            composer.n()
        }
    }
}
