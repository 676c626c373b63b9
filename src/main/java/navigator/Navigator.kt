package navigator

import android.app.Activity

/** Navigation that needs the hosting activity. */
interface Navigator {
    class ActivityNavigator(val activity: Activity) : Navigator
}
