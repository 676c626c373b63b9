/*
 * Holds one composable lambda wrapper per body object. Each wrapper is created once, when this
 * object initializes, and is shared by every caller. Each wrapper's key equals the key its body
 * passes to traceEventStart, so the two must change together. The row and card bodies take a scope
 * receiver, while the four preview bodies take only the composer and flags.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import b0.RowScope
import designsystem.CardScope
import e1.Composer
import m1.ComposableLambdaKt
import kotlin.Function2
import kotlin.Function3

object MyNotificationsScreenComposables {
    /**
     * The row-scoped type means this wrapper must be invoked with a RowScope receiver.
     */
    val noNotificationButtonLambda: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1596710427, false, NoNotificationButtonLambda) as Function3<RowScope, Composer, Int, Unit>

    val generalNewsCardLambda: Function3<CardScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1805940608, false, GeneralNewsCardLambda) as Function3<CardScope, Composer, Int, Unit>

    val toggleSwitchPreviewLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1272091247, false, ToggleSwitchPreviewLambda) as Function2<Composer, Int, Unit>

    val toggleCheckboxPreviewLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-143697337, false, ToggleCheckboxPreviewLambda) as Function2<Composer, Int, Unit>

    val buttonPreviewLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1798950317, false, ButtonPreviewLambda) as Function2<Composer, Int, Unit>

    val tabRowPreviewLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1712490668, false, TabRowPreviewLambda) as Function2<Composer, Int, Unit>


}
