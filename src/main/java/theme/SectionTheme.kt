package theme

/** A section's colours (ARGB): its main colour and the accent of its links. */
data class SectionTheme(val primaryColor: Int, val accentColor: Int) {
    companion object {
        val default = SectionTheme(primaryColor = 0xFF1B3A6B.toInt(), accentColor = 0xFF1B3A6B.toInt())

        /** By style name. */
        val themes = mapOf(
            "sport" to SectionTheme(primaryColor = 0xFF1E6B34.toInt(), accentColor = 0xFF1E6B34.toInt()),
        )
    }
}
