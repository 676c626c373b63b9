package ads

/** Where on a screen an advert is shown. */
abstract class AdPlacement {
    /** The [position]th advert of the home feed, on the site [domain]. */
    data class HomeFeed(val position: Int, val domain: String) : AdPlacement()
}
