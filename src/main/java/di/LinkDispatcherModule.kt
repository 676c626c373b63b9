/*
 * Supplies the app-wide LinkDispatcher by handing navigation, analytics, host checking and
 * subscription access to LinkDispatcherImpl.
 */
package di

import app.host.HostChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import analytics.AnalyticsRepository
import dispatch.LinkDispatcherImpl
import routing.LinkNavigatable
import links.LinkDispatcher
import subscription.SubscriptionAccessor

@Module
@InstallIn(SingletonComponent::class)
internal object LinkDispatcherModule {

    /**
     * This provider is unscoped, so Dagger builds a new LinkDispatcherImpl on each request;
     * arguments are passed by position and must follow the constructor's order.
     */
    @Provides
    fun provideLinkDispatcher(
        linkDispatcherNavigatable: LinkNavigatable,
        analyticsRepository: AnalyticsRepository,
        domainChecker: HostChecker,
        subscriptionRepository: SubscriptionAccessor,
    ): LinkDispatcher = LinkDispatcherImpl(
        linkDispatcherNavigatable,
        analyticsRepository,
        domainChecker,
        subscriptionRepository
    )
}
