/*
 * Builds the Retrofit service for SponsorshipApi from the shared OkHttpClient and the base URL in
 * AppInfo, with Gson converting bodies, and derives a splash image URL from the flavor's
 * publication id and the debug flag.
 */
package di

import app.features.AppInfo
import com.jaltevio.main.remote.SponsorshipApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import flavor.FlavorConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private fun createRetrofitBuilder(
        client: OkHttpClient,
        baseUrl: String
    ): Retrofit.Builder {
        // Retrofit requires the base URL path to end with a slash; otherwise baseUrl throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
    }

    @Provides
    fun provideSponsorshipApi(
        okHttpClient: OkHttpClient,
        appInfo: AppInfo
    ): SponsorshipApi {
        return createRetrofitBuilder(
            okHttpClient,
            appInfo.baseUrl
        ).build()
            .create(SponsorshipApi::class.java)
    }

    internal fun getSplashScreenUrl(
        flavorConfig: FlavorConfig,
        appInfo: AppInfo
    ): String {
        val pubId = flavorConfig.publicationId
        // Debug builds use the dev host; the literal publication_id segment is then replaced with
        // the flavor value, so an id of abc puts abc in that path segment.
        val baseUrl = if (appInfo.isDebug) {
            "https://splash.dev.example/publication_id/android/image.png"
        } else {
            "https://splash.example/publication_id/android/image.png"
        }
        return baseUrl.replace("publication_id", pubId)
    }
}
