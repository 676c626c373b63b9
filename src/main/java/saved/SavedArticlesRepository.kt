/*
 * Keeps the saved ids in shared preferences and mirrors them in a state flow that starts from the
 * stored set; add and remove build a new set, which store writes and then publishes.
 */
package saved

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The articles the user saved, kept on the device by id. */
@Singleton
class SavedArticlesRepository @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("saved_articles", Context.MODE_PRIVATE)
    /**
     * A missing key gives an empty set.
     */
    private val ids = MutableStateFlow(prefs.getStringSet("ids", null).orEmpty())

    val savedIds: StateFlow<Set<String>> = ids

    suspend fun add(articleId: String) = store(ids.value + articleId)

    suspend fun remove(articleId: String) = store(ids.value - articleId)

    private fun store(saved: Set<String>) {
        // apply writes in the background, so the flow updates at once.
        prefs.edit().putStringSet("ids", saved).apply()
        ids.value = saved
    }
}
