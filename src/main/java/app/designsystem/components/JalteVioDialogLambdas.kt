/*
 * Holds one composable lambda with an empty body, created once inside an object. It only reports
 * trace markers when tracing is active, and otherwise draws nothing.
 */
package app.designsystem.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$JalteVioDialogKt` {
    // Empty composable content used by the dialog
    @Suppress("UNCHECKED_CAST")
    var `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
        1118737490,
        false,
        { composer: Composer, i: Int ->
            if (i and 0x3 == 2 && composer.skipping) {
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // the whole group is skipped.
                composer.skipToGroupEnd()
            } else {
                // Start and end markers are guarded by the same check, so an end is only recorded
                // when its start was.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1118737490,
                        i,
                        -1,
                        "com.reach.designsystem.components.ComposableSingletons\$JalteVioDialogKt.lambda-1.<anonymous> (JalteVioDialog.kt:13)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit
}
