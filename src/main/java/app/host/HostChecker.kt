/*
 * One check: whether a host counts among the app's domains.
 */
package app.host

interface HostChecker {
    fun isHostInAppDomains(host: String, includeDefault: Boolean, alternativeAppDomains: List<String>): Boolean
}
