package repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Brings what an older version of the app kept on the device into this version's form. This is the first
 * version that keeps a data version, so migrating only records it.
 */
class MigrationRepository @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("migration", Context.MODE_PRIVATE)

    fun migrate() {
        if (prefs.getInt("data_version", 0) < DATA_VERSION) prefs.edit().putInt("data_version", DATA_VERSION).apply()
    }

    private companion object {
        const val DATA_VERSION = 1
    }
}
