package podcast.episode

import kotlin.coroutines.jvm.internal.f_2
import kotlin.coroutines.jvm.internal.l_2
import n10.y_2
import s10.e_2
import y40.p0_2
import z0.b2_2

@f_2(c = "com.example.podcast.ui.compose.episode.PodcastEpisodeScreenKt\$PodcastEpisodeScreen\$1\$1\$1", f = "PodcastEpisodeScreen.kt", l = intArrayOf(80), m = "invokeSuspend")
@Suppress("UNCHECKED_CAST")
internal class EpisodeSnackbarCoroutine(
    private val snackbarHostState: b2_2,
    private val message: String,
    continuation: e_2<in EpisodeSnackbarCoroutine>?
) : l_2(
    2,
    continuation as e_2<Any?>?
), Function2<p0_2, e_2<in Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: e_2<*>): e_2<Unit> {
        return EpisodeSnackbarCoroutine(snackbarHostState, message, completion as e_2<in EpisodeSnackbarCoroutine>) as e_2<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = t10.b_2.f()
        // Label 0 is the first run. It is set to 1 before the suspending call, so a resume takes
        // branch 1 and returns Unit. Any other label throws.
        when (label) {
            0 -> {
                y_2.b(result)
                label = 1
                // Shows the message in the snackbar; suspends until it is dismissed.
                if (b2_2.f(snackbarHostState, message, null, false, null, this, 14, null) === suspended) {
                    return suspended
                }
            }

            1 -> y_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(scope: p0_2, completion: e_2<in Unit>): Any? {
        // Each invoke starts a new instance at label 0.
        return (create(scope, completion) as EpisodeSnackbarCoroutine).invokeSuspend(Unit)
    }
}
