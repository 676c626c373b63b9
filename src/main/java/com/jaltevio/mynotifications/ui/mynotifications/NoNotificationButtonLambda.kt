/*
 * Draws the text label of the no-notifications button within a row, using the
 * no_notification_button_text string and the theme's button content colour. The body is skipped
 * when the change flags and composer allow it, and trace events wrap it only while tracing is
 * active.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import b0.RowScope
import e1.Composer
import e1.ComposerKt
import kotlin.Function3
import resources.R
import u2.stringResource
import app.palette.AppTheme
import z0.TextKt

internal object NoNotificationButtonLambda :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The mask here is 0x11 rather than 3. For example, changed = 0x10 gives 0x10 and 0x11 =
        // 0x10, so a skipping composer jumps to its group end and the text is left as previously
        // drawn.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1596710427,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-1.<anonymous> (MyNotificationsScreen.kt:189)"
            )
        }

        TextKt.Text(
            stringResource(R.string.no_notification_button_text, composer, 0),
            null,
            AppTheme.colors(composer, AppTheme.`$stable`).button().content(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x1fffa
        )

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
