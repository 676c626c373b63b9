package di

import domains.DomainChecker
import analytics.AnalyticsRepository
import dispatch.LinkDispatcherImpl
import routing.LinkNavigatable
import links.LinkDispatcher
import subscription.SubscriptionAccessor

internal object LinkDispatcherModule {

    /**
     * The implementation is exposed only as LinkDispatcher. Arguments are passed positionally, so
     * their order must match the LinkDispatcherImpl constructor.
     */
    fun provideLinkDispatcher(
        linkDispatcherNavigatable: LinkNavigatable,
        analyticsRepository: AnalyticsRepository,
        domainChecker: DomainChecker,
        subscriptionRepository: SubscriptionAccessor,
    ): LinkDispatcher = LinkDispatcherImpl(
        linkDispatcherNavigatable,
        analyticsRepository,
        domainChecker,
        subscriptionRepository
    )
}
