/*
 * Implements LinkDispatcher over a navigator, an analytics repository, a host checker and
 * subscription access; the class adds no members of its own.
 */
package dispatch

import analytics.AnalyticsRepository
import app.host.HostChecker
import links.LinkDispatcher
import routing.LinkNavigatable
import subscription.SubscriptionAccessor

class LinkDispatcherImpl(
    private val linkNavigatable: LinkNavigatable,
    private val analyticsRepository: AnalyticsRepository,
    private val domainChecker: HostChecker,
    private val subscriptionAccessor: SubscriptionAccessor,
) : LinkDispatcher
