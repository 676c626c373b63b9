/*
 * Declares the collaborators the article feature reads from one holder: two coroutine dispatchers,
 * repositories, settings, config, consent and logging objects. Every one is a read-only property
 * that an implementer must supply.
 */
package article.di

import app.repository.ArticleRepository
import app.repository.MetadataRepository
import app.repository.PreferencesStore
import app.repository.UserSession
import config.FlavorConfig
import consent.ConsentManager
import formatting.TimestampFormatting
import app.imagecrop.CropSelector
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import preferences.UserPreferences
import repository.ArticleContainerRepository

interface ArticleDependencies {
  val mainContext: CoroutineDispatcher
  val ioContext: CoroutineDispatcher
  val navigator: UserSession
  /**
   * Each property name comes with a fixed type, and the two can read differently; for example
   * navigator is a UserSession, so wire each one by its type.
   */
  val articleRepository: ArticleRepository
  val articleSettings: PreferencesStore
  val topicRepository: MetadataRepository
  val imageLoader: CropSelector
  val flavorConfig: FlavorConfig
  val consentProvider: ArticleContainerRepository
  val preferences: UserPreferences
  val analyticsTracker: TimestampFormatting
  val consentManager: ConsentManager
  val logger: Logger
}
