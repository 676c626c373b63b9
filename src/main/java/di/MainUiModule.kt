/*
 * Binds MainUi to the MainUiImpl object, so every injection receives that same single instance.
 */
package di

import com.jaltevio.main.ui.main.MainUi
import com.jaltevio.main.ui.main.MainUiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object MainUiModule {

    @Provides
    fun provideMainUi(): MainUi = MainUiImpl
}
