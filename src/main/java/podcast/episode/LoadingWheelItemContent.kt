package podcast.episode

import e1.w_2
import r1.m_2
import app.palette.AppTheme
import widgets.LoadingWheelKt

/**
 * Content of the loading item. It receives the same modifier as its enclosing box, with the
 * theme's verticalSpacing passed to u_2.p.
 */
internal class LoadingWheelItemContent(
    private val modifier: m_2
) : Function3<b0.h_2, e1.m_2, Int, Unit> {

    override fun invoke(boxScope: b0.h_2, composer: e1.m_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(-126878487, changed, -1, "com.example.podcast.ui.compose.episode.addLoadingWheelListItem.<anonymous>.<anonymous> (PodcastEpisodeScreen.kt:168)")
            }
            LoadingWheelKt.LoadingWheel(
                androidx.compose.foundation.layout.u_2.p(
                    modifier,
                    0.0f,
                    AppTheme.INSTANCE.dimensions(composer, AppTheme.STABILITY).verticalSpacing(),
                    1,
                    null
                ),
                null,
                composer,
                0,
                2
            )
            if (w_2.P()) {
                w_2.X()
            }
        }
    }
}
