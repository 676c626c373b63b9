package adverts

import adloading.AdPlayer
import com.jaltevio.domain.api.ads.AdvertData
import result.Result

/** Loads adverts from the ad service. */
interface AdvertsRepository {
    suspend fun loadAdvert(advertData: AdvertData): Result<AdPlayer, Throwable>
}
