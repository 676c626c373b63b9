package adloading

/** A loaded advert's player. */
interface AdPlayer {
    fun pause()
    fun destroy()
}

/** A load that failed, though it may have left a player that can still show. */
class AdLoadException(val adPlayer: AdPlayer, message: String) : Exception(message)
