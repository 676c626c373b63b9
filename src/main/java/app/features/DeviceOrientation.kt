/*
 * Reports phone orientation. On a tablet, both checks return false.
 */
package app.features

class DeviceOrientation(
    val isTablet: Boolean,
    val isLandscape: () -> Boolean
) {
    /**
     * isLandscape is invoked on each call, so the answer follows rotation.
     */
    fun isLandscapeMode(): Boolean = !isTablet && isLandscape()
    fun isPortraitMode(): Boolean = !isTablet && !isLandscape()


    companion object
}
