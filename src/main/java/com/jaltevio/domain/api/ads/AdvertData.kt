package com.jaltevio.domain.api.ads

import ads.AdPlacement

/** What an advert is requested with: its ad unit, where it is placed and, with header bidding, the prebid config. */
data class AdvertData(val adUnitId: String, val placement: AdPlacement, val prebid: PrebidConfig?, val contentUrl: String = "") {
    /** An advert on the page at [contentUrl], without header bidding. */
    constructor(adUnitId: String, placement: AdPlacement, contentUrl: String) : this(adUnitId, placement, null, contentUrl)

    data class PrebidConfig(val configId: String, val baseUrl: String)
}
