package di

import com.jaltevio.main.ui.main.MainUi
import com.jaltevio.main.ui.main.MainUiImpl

internal object MainUiModule {

    /**
     * MainUiImpl is an object itself, so every call returns the same shared instance.
     */
    fun provideMainUi(): MainUi = MainUiImpl
}
