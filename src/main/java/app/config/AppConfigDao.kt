package app.config

import flavor.FlavorConfig
import javax.inject.Inject

/** The app config's edition values, as the stored config and the brand give them. */
class AppConfigDao @Inject constructor(
    private val configRepository: app.repository.UserSession,
    private val flavorConfig: FlavorConfig,
) {
    fun getBrand(): String? = flavorConfig.publicationId

    fun getRegion(): String? = configRepository.region

    /** The edition is the config's locale. */
    fun getEdition(): String? = configRepository.locale

    fun getPlatform(): String? = configRepository.platform
}
