/*
 * Renders NotificationsButton with a click handler that does nothing. The handler is remembered
 * inside a replace group, so every recomposition reuses the same instance, and trace events wrap
 * the body only while a trace is in progress.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import e1.Composer
import e1.ComposerKt
import kotlin.Function0
import kotlin.Function2
import kotlin.Unit

internal object ButtonPreviewLambda : Function2<Composer, Int, Unit> {
    private fun noOp() { }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The whole body is skipped when changed masked with 3 equals 2 and the composer is
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps
        // straight to its group end.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1798950317,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-5.<anonymous> (MyNotificationsScreen.kt:393)",
            )
        }
        composer.startReplaceGroup(273237745)
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = Function0 { noOp() }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        MyNotificationsScreenKt.NotificationsButton(
            onClick as Function0<Unit>,
            composer, 6)

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
