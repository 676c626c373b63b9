// Stand-in for the ad service (its SDK and ad server): every request gets a placeholder player, which the
// home feed shows as a plain box marked as an advert. It keeps the requests it was sent.
package adverts

import adloading.AdPlayer
import com.jaltevio.domain.api.ads.AdvertData
import result.Success

class AdvertsStandIn : AdvertsRepository {
    val requests = mutableListOf<AdvertData>()

    override suspend fun loadAdvert(advertData: AdvertData) = Success(PlaceholderAdPlayer(advertData.adUnitId)).also { requests += advertData }
}

/** The player of a placeholder advert. */
class PlaceholderAdPlayer(val adUnitId: String) : AdPlayer {
    var isPaused = false
    var isDestroyed = false

    override fun pause() {
        isPaused = true
    }

    override fun destroy() {
        isDestroyed = true
    }
}
