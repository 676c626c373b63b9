/*
 * Previews SectionsTabRow with four fixed sample sections and true as its second argument. The
 * body is skipped when the masked flags equal 2 and the composer is skipping, and it is traced
 * only while a trace is active.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import e1.Composer
import e1.ComposerKt
import kotlin.Function2
import kotlin.collections.listOf
import model.NotificationSection

internal object TabRowPreviewLambda : Function2<Composer, Int, Unit> {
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
                1712490668,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-6.<anonymous> (MyNotificationsScreen.kt:401)",
            )
        }
        // Each section is built from a title alone, and the list is not remembered, so a fresh
        // list is made every time this body runs.
        val sampleNotificationSection = listOf(
            NotificationSection("Top Stories",),
            NotificationSection("News",),
            NotificationSection("Football",),
            NotificationSection("Life & Style",))


        MyNotificationsScreenKt.SectionsTabRow(
            sampleNotificationSection,
            true,
            null,
            composer,
            48,
            4,
        )

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
