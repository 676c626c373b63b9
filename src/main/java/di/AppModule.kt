/*
 * A Hilt singleton module that provides app-wide values. It builds AppInfo from the package info
 * and resources, FlavorConfig from resource strings with a fixed crop spec, an OkHttpClient, the
 * IO and main dispatchers, a HostChecker and shared preferences. Apart from AppPreferences, the
 * bindings are unscoped, so each injection calls the provider again.
 */
package di

import android.content.Context
import android.content.pm.ApplicationInfo
import app.features.AppInfo
import app.host.HostChecker
import app.news.AppDomainChecker
import auth.AppPreferences
import auth.AppPreferencesImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import flavor.CropSpec
import flavor.FlavorConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Named
import okhttp3.OkHttpClient
import resources.R

/** The build's identity, brand and shared services. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideAppInfo(@ApplicationContext context: Context): AppInfo {
        // Reads this app's own package with no flags; only the version fields are used.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode is truncated to Int. isDebug is true only when the installed build
        // carries FLAG_DEBUGGABLE.
        return AppInfo(
            versionCode = packageInfo.longVersionCode.toInt(),
            versionName = packageInfo.versionName.orEmpty(),
            baseUrl = context.getString(R.string.news_base_url),
            isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        )
    }

    /**
     * The crop spec's numbers are fixed here, while publication id and brand come from string
     * resources.
     */
    @Provides
    fun provideFlavorConfig(@ApplicationContext context: Context) = FlavorConfig(
        publicationId = context.getString(R.string.publication_id),
        cropSpec = CropSpec(sizeUnit = 12, primaryDivisor = 6, secondaryDivisor = 4),
        brand = context.getString(R.string.app_name),
        premiumEnabled = true,
    )

    /**
     * The binding is unscoped, so each injection point receives its own client instance.
     */
    @Provides
    fun provideOkHttpClient() = OkHttpClient()

    /**
     * This is the unqualified CoroutineDispatcher, so any plain dispatcher injection, such as
     * AuthModule's ioContext, gets Dispatchers.IO.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named("main")
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Host checks are backed by the app.repository.UserSession, not by auth.UserSession.
     */
    @Provides
    fun provideHostChecker(configRepository: app.repository.UserSession): HostChecker = AppDomainChecker(configRepository)

    /**
     * Singleton, so every consumer shares one wrapper over the private app_preferences file.
     */
    @Provides
    @Singleton
    fun provideAppPreferences(@ApplicationContext context: Context): AppPreferences =
        AppPreferencesImpl(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
}
