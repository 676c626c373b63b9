/*
 * Checks VideoLoadingView in isolation. The view is built with a null attribute set and added over
 * MainActivity's content, and then its progress bar is inspected. The test expects a circular
 * indeterminate drawable and a visible spinner at first, and hide and show to toggle both the
 * view's visibility and whether the spinner counts as shown.
 */
package com.solrodor.news.ui.video.utils

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ProgressBar
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.jaltevio.main.ui.main.MainActivity
import com.solrodor.belfastlive.R
import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoLoadingViewTest {
    @get:Rule
    val activity = ActivityScenarioRule(MainActivity::class.java)

    @Test
    fun showsTheSpinnerAndHideTakesItOutOfTheLayout() {
        activity.scenario.onActivity {
            val view = VideoLoadingView(it, null)
            // Attaching the view to the activity's window is needed because isShown is false for
            // views outside a window.
            it.addContentView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            val spinner = view.findViewById<ProgressBar>(R.id.video_loading_progressbar)!!
            assertTrue(spinner.isShown && spinner.indeterminateDrawable is IndeterminateCircularProgressDrawable)

            view.hide()
            // hide must use GONE rather than INVISIBLE, and that takes the spinner out of isShown
            // as well.
            assertTrue(view.visibility == View.GONE && !spinner.isShown)
            view.show()
            assertTrue(view.visibility == View.VISIBLE && spinner.isShown)
        }
    }
}
