/*
 * Builds the consent and analytics services by passing the caller's arguments straight to
 * ConsentChecker, ConsentManager or AnalyticsService. The module keeps no state of its own.
 */
package article.di

import android.content.Context
import checker.DomainChecker
import config.FlavorConfig
import consent.ConsentChecker
import consent.ConsentManager
import tracking.AnalyticsService

object ArticleServicesModule {
  fun provideConsentChecker(
    domainChecker: DomainChecker
  ): ConsentChecker = ConsentChecker(domainChecker)

  /**
   * The consent checker and the consent manager are both built from a DomainChecker.
   */
  fun provideConsentManager(
    domainChecker: DomainChecker
  ): ConsentManager = ConsentManager(domainChecker)

  fun provideAnalyticsService(
    context: Context,
    flavorConfig: FlavorConfig,
  ): AnalyticsService = AnalyticsService(context, flavorConfig)
}
