/*
 * Stores the language in the properties model. When the model holds null, the device language is
 * returned instead.
 */
package app.language

import app.language.api.LanguageStore
import com.onesignal.user.internal.properties.PropertiesModelStore

class PropertiesLanguageStore(private val _propertiesModelStore: PropertiesModelStore) : LanguageStore {

    /**
     * Used only on reads, when the model language is null. Writes never touch it.
     */
    private val deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

    override var language: String
        get() = _propertiesModelStore.model.language ?: deviceLanguageProvider.language
        set(value) {
            _propertiesModelStore.model.language = value
        }

}
