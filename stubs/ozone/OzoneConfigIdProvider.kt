// Stand-in for the header-bidding (Prebid, Ozone) config service: it hands out the config id it was given,
// none unless a test gives one, and counts the refreshes asked of it.
package ozone

class OzoneConfigIdProvider {
    var givenConfigId: String? = null
    var refreshes = 0

    fun refresh() {
        refreshes++
    }

    fun getConfigId() = givenConfigId
}
