/*
 * Offers two named NavDeepLinkBuilder bindings that both open MainActivity on the main_flow graph
 * and differ only in the starting destination; a consumer picks one with the matching @Named
 * qualifier.
 */
package di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import androidx.navigation.NavDeepLinkBuilder
import com.jaltevio.main.ui.main.MainActivity
import resources.R

@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {

    /**
     * These providers are unscoped, so each injection gets a fresh builder; because the builder is
     * mutable, arguments set by one caller do not carry over to another.
     */
    @Provides
    @Named("podcastFlow")
    fun providePodcastNavFlow(@ApplicationContext context: Context): NavDeepLinkBuilder =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_flow)
            .setDestination(R.id.podcastFlow)

    @Provides
    @Named("singleArticleFlow")
    fun provideSingleArticleNavFlow(@ApplicationContext context: Context): NavDeepLinkBuilder =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_flow)
            .setDestination(R.id.singleArticleFlow)
}
