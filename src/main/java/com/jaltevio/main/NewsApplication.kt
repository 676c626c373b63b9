package com.jaltevio.main

import android.app.Application
import app.core.CompositeInitializer
import app.repository.StartupComponent
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class NewsApplication : Hilt_NewsApplication() {
    @Inject
    lateinit var startupComponents: Set<@JvmSuppressWildcards StartupComponent>

    override fun onCreate() {
        super.onCreate()
        CompositeInitializer(startupComponents.toList()).initialize()
    }
}

/** The components that run at the app's start (none yet); a module adds its own with @IntoSet. */
@Module
@InstallIn(SingletonComponent::class)
interface StartupModule {
    @Multibinds
    fun startupComponents(): Set<StartupComponent>
}
