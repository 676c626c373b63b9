package di

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import com.jaltevio.main.ui.main.MainActivity
import resources.R

object NavigationModule {

    /**
     * Both builders target MainActivity and the main_flow graph and differ only in destination.
     * Each call creates a fresh builder.
     */
    fun providePodcastNavFlow(context: Context): NavDeepLinkBuilder =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_flow)
            .setDestination(R.id.podcastFlow)

    fun provideSingleArticleNavFlow(context: Context): NavDeepLinkBuilder =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_flow)
            .setDestination(R.id.singleArticleFlow)
}
