package app.news

import app.repository.UserSession
import app.host.HostChecker
import java.util.Locale

class AppDomainChecker(
    private val configRepository: UserSession
) : HostChecker {
    private fun normalizeHost(host: String): String {
        return host.lowercase(Locale.UK).removePrefix("www.")
    }

    private fun normalizeHosts(hosts: List<String>): List<String> {
        return hosts.map {
            normalizeHost(it)
        }
    }

    override fun isHostInAppDomains(host: String, includeDefault: Boolean, alternativeAppDomains: List<String>): Boolean {
        val appDomains = normalizeHosts(alternativeAppDomains.plus(listOfNotNull(configRepository.domain)))
        // When includeDefault is set, the fixed mirror domain also counts as a match.
        val mirrorDomainCheck = includeDefault && normalizeHost(host) == "newsbrand.example"
        return (normalizeHost(host) in appDomains) || mirrorDomainCheck
    }
}
