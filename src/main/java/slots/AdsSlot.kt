package slots

import ads.AdPlacement

/** Where an advert sits in a list of comments. */
sealed class AdsSlot : AdPlacement() {
    /** The [index]th advert of the list. */
    data class Indexed(val index: Int) : AdsSlot()
}
