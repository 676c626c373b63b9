/*
 * Previews ToggleSwitch switched on, with null as its second argument. The body returns early
 * through skipToGroupEnd when the masked flags equal 2 and the composer is skipping.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import e1.Composer
import e1.ComposerKt
import kotlin.Function2

internal object ToggleSwitchPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1272091247,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-3.<anonymous> (MyNotificationsScreen.kt:377)",
            )
        }

        // This call is reached only after the skip check fails, so a skipped pass keeps the
        // previously composed switch.
        MyNotificationsScreenKt.ToggleSwitch(true, null, composer, 6, 2)

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
