/*
 * Previews ToggleCheckbox in its true state with null as the second argument. The preview is
 * skipped when the change flags and composer allow it, and trace events bracket the call only
 * while tracing is active.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import e1.Composer
import e1.ComposerKt
import kotlin.Function2

internal object ToggleCheckboxPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // For example, changed = 2 or 6 both mask to 2, so either one bypasses the preview when
        // the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -143697337,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-4.<anonymous> (MyNotificationsScreen.kt:385)",
            )
        }

        MyNotificationsScreenKt.ToggleCheckbox(true, null, composer, 6, 2)

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
