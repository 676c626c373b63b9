/*
 * Binds Navigator for activity-scoped injection by wrapping the hosting Activity; the cast relies
 * on the ActivityContext being that Activity, otherwise it throws ClassCastException.
 */
package di

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import navigator.Navigator

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    fun provideNavigator(@ActivityContext context: Context): Navigator =
        Navigator.ActivityNavigator(context as Activity)
}
