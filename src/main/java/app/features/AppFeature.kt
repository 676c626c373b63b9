/*
 * Lists the app's switchable features, each keyed by a string label, and turns a label back into
 * its feature.
 */
package app.features

enum class AppFeature(val label: String) {
    PushNotifications("push"),
    Registration("registration"),
    WhatsApp("whatsApp"),
    Premium("premium");

    companion object {
        /**
         * The match is exact and case-sensitive, so an unknown label gives null.
         */
        fun fromLabel(label: String): AppFeature? =
            entries.find { it.label == label }
    }
}
