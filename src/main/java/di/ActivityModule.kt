package di

import android.app.Activity
import android.content.Context
import navigator.Navigator

object ActivityModule {

    /**
     * The cast throws ClassCastException unless the given context is an Activity.
     */
    fun provideNavigator(context: Context): Navigator =
        Navigator.ActivityNavigator(context as Activity)
}
