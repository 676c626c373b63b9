// Stand-in for the consent management service: it answers whether consent is required as it was set.
package consent

class ConsentStandIn(var consentRequired: Boolean = false) : ConsentRepository {
    override fun isConsentRequired() = consentRequired
}
