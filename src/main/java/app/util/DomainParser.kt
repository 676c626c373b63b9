package app.util

object DomainParser {
    /** The registered domain of a host: its last two labels, lower case ("www.a.example" gives "a.example"). */
    fun extractDomain(host: String?): String? =
        host?.lowercase()?.split('.')?.takeLast(2)?.joinToString(".")
}
