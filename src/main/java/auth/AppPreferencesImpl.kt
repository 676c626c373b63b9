/*
 * Keeps the app's settings in SharedPreferences, each value under a fixed key. Writes use apply,
 * so they show in memory at once and reach disk in the background. The launch count drives the
 * first-launch and new-user checks, and observePreferences turns the change listener into a flow
 * of full snapshots.
 */
package auth

import android.content.SharedPreferences
import android.util.Base64
import config.DisplayType
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import prefs.Preferences

/** The app's preferences, kept on the device in [prefs], each value under its own key. */
class AppPreferencesImpl(private val prefs: SharedPreferences) : AppPreferences {
    private fun flag(key: String, default: Boolean = false) = prefs.getBoolean(key, default)
    private fun setFlag(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * All keys go into one editor and one apply, so they are removed together.
     */
    private fun remove(vararg keys: String) = prefs.edit().apply { keys.forEach(::remove) }.apply()

    override fun isFirstLaunch() = getLaunchCount() == 0
    override fun isOnboardingComplete() = flag("onboarding_seen")
    override fun markOnboardingSeen() = setFlag("onboarding_seen", true)
    override fun getLaunchCount() = prefs.getInt("launch_count", 0)
    /**
     * Reads the stored count and writes it plus one, e.g. 2 becomes 3; an unset count reads as 0.
     */
    override fun incrementLaunchCount() = prefs.edit().putInt("launch_count", getLaunchCount() + 1).apply()
    /**
     * Still true after the first incrementLaunchCount: counts 0 and 1 are new, 2 is not.
     */
    override fun isNewUser() = getLaunchCount() <= 1
    override fun isSplashShown() = flag("splash_shown")
    override fun isDarkModeEnabled() = flag("dark_mode")
    override fun isNotificationsEnabled() = flag("notifications_enabled", true)
    override fun setNotificationsEnabled(enabled: Boolean) = setFlag("notifications_enabled", enabled)

    /** The values the server hands the app and that are fetched again: last sync and the free-article limit. */
    override fun clearCache() = remove("last_sync_date", "max_free_articles")
    /**
     * Clears every key, launch_count included, so isFirstLaunch turns true again.
     */
    override fun clearPreferences() = prefs.edit().clear().apply()
    /**
     * After this the banner shows again and isSplashShown reads false.
     */
    override fun clearSession() = remove("splash_shown", "banner_dismissed")
    override fun isShowingBanner() = !flag("banner_dismissed")
    override fun dismissBanner() = setFlag("banner_dismissed", true)
    override fun isTrackingEnabled() = flag("analytics_enabled", true)
    override fun isAutoPlayEnabled() = flag("auto_play", true)
    override fun setAutoPlayEnabled(enabled: Boolean) = setFlag("auto_play", enabled)
    override fun setLastSyncDate(date: Long) = prefs.edit().putLong("last_sync_date", date).apply()
    override fun isReviewPromptShown() = flag("review_prompt_shown")
    override fun hasAcceptedTerms() = flag("terms_accepted")
    override fun removePreference(key: String) = remove(key)
    override fun isOfflineMode() = flag("offline_mode")
    /**
     * Stored as Base64 text without line breaks; getEncryptedKeyBytes decodes with the same flag.
     */
    override fun setEncryptedKey(byteArray: ByteArray) =
        prefs.edit().putString("encrypted_key", Base64.encodeToString(byteArray, Base64.NO_WRAP)).apply()
    override fun clearStoredToken() = remove("encrypted_key")
    override fun setInstallationId(installationIdentifier: String) = prefs.edit().putString("installation_id", installationIdentifier).apply()
    override fun clearTokens() = remove("push_token")
    override fun setDisplayType(type: DisplayType) = prefs.edit().putString("display_type", type.name).apply()
    /**
     * Compares against the enum name setDisplayType stored; with nothing stored, every type gives
     * false.
     */
    override fun hasDisplayType(type: DisplayType) = prefs.getString("display_type", null) == type.name
    override fun getLanguage() = prefs.getString("language", null) ?: Locale.getDefault().language
    override fun getInstallationId() = prefs.getString("installation_id", null).orEmpty()
    override fun setMaxFreeArticles(limit: Int) = prefs.edit().putInt("max_free_articles", limit).apply()
    override fun getMaxFreeArticles() = prefs.getInt("max_free_articles", 0)
    /**
     * Null when no key is stored; otherwise the bytes setEncryptedKey saved.
     */
    override fun getEncryptedKeyBytes() = prefs.getString("encrypted_key", null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    /** SharedPreferences is always current; there is nothing to read again. */
    override fun refreshPreferences() {}
    override fun setAdsEnabled(areEnabled: Boolean) = setFlag("ads_enabled", areEnabled)
    override fun isSubscriptionActive() = flag("subscription_active")
    override fun setAnalyticsEnabled(areEnabled: Boolean) = setFlag("analytics_enabled", areEnabled)
    override fun setPersonalisedAdsEnabled(enabled: Boolean) = setFlag("personalised_ads", enabled)
    override fun personalisedAdsEnabled() = flag("personalised_ads")
    /**
     * Checks only that the key exists, not its value; clearTokens makes this false.
     */
    override fun hasPushToken() = prefs.contains("push_token")

    override fun observePreferences(): Flow<Preferences> = callbackFlow {
        // Each change sends a snapshot of all values, whichever key changed.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(Preferences(changed.all)) }
        // The current values go out first, so a collector starts with the full state before any
        // change.
        trySend(Preferences(prefs.all))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The listener stays registered while the flow is collected and is removed when collection
        // ends.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
