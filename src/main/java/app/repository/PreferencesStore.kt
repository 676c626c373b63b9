/*
 * Declares the user's settings: push, autoplay, ad-free, language, theme, sync, favourite topics,
 * display mode, text size, dark mode, subscription audience and onboarding state. Every call is
 * synchronous, and refreshPreferences, saveChanges and clearPreferences act on the store as a
 * whole.
 */
package app.repository

import app.data.ArticleKind
import app.data.ThemeConfig
import app.features.Audience
import com.jaltevio.domain.model.Tag

interface PreferencesStore {
    fun refreshPreferences()

    fun saveChanges()

    fun isPushEnabled(): Boolean

    fun setAutoPlayEnabled(isOn: Boolean)

    fun isAdFree(): Boolean

    fun getPreferredLanguage(): String

    fun getThemeConfig(): ThemeConfig

    fun isSyncEnabled(): Boolean

    fun getFavouriteTopics(): List<ArticleKind>

    /**
     * numberOfTopics sets how many ids to pick, and they come back as Int ids rather than
     * ArticleKind values.
     */
    fun pickRandomTopicIds(numberOfTopics: Int): List<Int>

    fun addFavourite(type: ArticleKind)

    fun removeFavourite(type: ArticleKind)

    fun isTagFollowed(tag: Tag): Boolean

    fun getDisplayMode(): ArticleKind.Display

    fun setDisplayMode(type: ArticleKind.Display)

    fun isTextSizeLarge(): Boolean

    fun isDarkMode(): Boolean

    fun setLayoutType(type: ArticleKind)

    fun getSubscriptionInfo(): Audience

    fun clearPreferences()

    fun isFirstLaunch(): Boolean

    fun hasAcceptedTerms(): Boolean

    fun resetOnboarding()

    fun showOnboarding()
}
