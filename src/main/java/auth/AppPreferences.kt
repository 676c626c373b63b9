/*
 * Declares the app's stored settings and flags: onboarding and launch state, user toggles, cached
 * data, tokens and an encrypted key, display type, the free-article limit, and ads and analytics
 * consent. It fixes only the signatures, so how each value is kept and persisted lies with the
 * implementer. observePreferences offers the whole Preferences set as a Flow for callers that
 * react to change.
 */
package auth

import config.DisplayType
import kotlinx.coroutines.flow.Flow
import prefs.Preferences

interface AppPreferences {
    
    // First Launch & Onboarding
    fun isFirstLaunch(): Boolean
    fun isOnboardingComplete(): Boolean
    fun markOnboardingSeen()
    
    // App Launch & Session
    fun getLaunchCount(): Int
    fun incrementLaunchCount()
    fun isNewUser(): Boolean
    fun isSplashShown(): Boolean
    
    // User Preferences
    fun isDarkModeEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    
    // App Data & Cache
    fun clearCache()
    fun clearPreferences()
    fun clearSession()
    
    // Features & Content
    fun isShowingBanner(): Boolean
    fun dismissBanner()
    fun isTrackingEnabled(): Boolean
    fun isAutoPlayEnabled(): Boolean
    fun setAutoPlayEnabled(enabled: Boolean)
    
    fun setLastSyncDate(date: Long)
    
    fun isReviewPromptShown(): Boolean
    fun hasAcceptedTerms(): Boolean
    
    /**
     * Takes a raw key string instead of a typed accessor.
     */
    fun removePreference(key: String)

    fun isOfflineMode(): Boolean
    fun setEncryptedKey(byteArray: ByteArray)
    fun clearStoredToken()
    fun setInstallationId(installationIdentifier: String)
    fun clearTokens()
    /**
     * The display type is keyed by a DisplayType value. hasDisplayType checks that exact
     * value.
     */
    fun setDisplayType(type: DisplayType)
    fun hasDisplayType(type: DisplayType): Boolean
    fun getLanguage(): String
    fun getInstallationId(): String
    fun setMaxFreeArticles(limit: Int)
    fun getMaxFreeArticles(): Int

    /**
     * The return type is nullable, so callers must handle the case where no key bytes come back.
     */
    fun getEncryptedKeyBytes(): ByteArray?
    fun refreshPreferences()
    fun setAdsEnabled(areEnabled: Boolean)
    fun isSubscriptionActive(): Boolean
    fun setAnalyticsEnabled(areEnabled: Boolean)
    fun setPersonalisedAdsEnabled(enabled: Boolean)
    fun personalisedAdsEnabled(): Boolean
    fun  hasPushToken(): Boolean
    /**
     * Returns a Flow, so collectors receive each emitted Preferences value instead of one
     * snapshot.
     */
    fun  observePreferences(): Flow<Preferences>

}
