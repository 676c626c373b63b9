/*
 * A Hilt module that provides the sign-in entry executor with its repositories, its analytics and
 * two dispatchers.
 */
package di

import analytics.AnalyticsTracker
import auth.AuthService
import auth.SocialNetworkProvider
import auth.UserSession
import com.jaltevio.auth.ui.base.AuthEntryExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import subscription.SubscriptionAccessor

/** The sign-in flow: a new executor for each sign-in screen's store, dispatching on the main thread. */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    /**
     * The binding is unscoped, so each injection builds a new executor. Main is passed directly,
     * and ioContext is the unqualified dispatcher, which AppModule provides as Dispatchers.IO.
     */
    @Provides
    fun provideAuthEntryExecutor(
        socialProvidersRepository: SocialNetworkProvider,
        loginRepository: UserSession,
        authRepository: AuthService,
        analyticsTracker: AnalyticsTracker,
        subscriptionRepository: SubscriptionAccessor,
        ioContext: CoroutineDispatcher,
    ) = AuthEntryExecutor(
        socialProvidersRepository, loginRepository, authRepository, analyticsTracker, subscriptionRepository,
        Dispatchers.Main, ioContext,
    )
}
