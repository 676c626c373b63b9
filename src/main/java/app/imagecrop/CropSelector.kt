/*
 * Chooses one crop size per ratio family to suit the device's window width. The base width is the
 * visible window's longer side on tablets and its shorter side on phones. Two narrower widths are
 * derived from it by integer division using the flavor's crop spec. Each crop property lazily
 * calls findCrop with one of these three widths. findCrop sorts the family from widest to
 * narrowest and takes the first crop narrower than the width, or the narrowest crop. A fixed size
 * is used instead when findCrop returns null.
 */
package app.imagecrop

import android.content.Context
import app.features.DeviceOrientation
import display.WindowBounds
import flavor.FlavorConfig
import kotlin.math.max
import kotlin.math.min

class CropSelector(context: Context, flavorConfig: FlavorConfig, deviceConfig: DeviceOrientation) {
    /**
     * Read from the window once, at construction, so later rotation or resizing does not change
     * the selected crops.
     */
    private val baseWidth = getBaseWidth(context, deviceConfig)
    private val scaledWidthPrimary: Int
    private val scaledWidthSecondary: Int

    init {
        val sizeUnit = flavorConfig.cropSpec.sizeUnit

        // Integer division, as in the crop spec's units
        scaledWidthPrimary = baseWidth / (sizeUnit / flavorConfig.cropSpec.primaryDivisor)
        scaledWidthSecondary = baseWidth / (sizeUnit / flavorConfig.cropSpec.secondaryDivisor)
    }

    // Each crop is picked for one of the device widths above, with a fixed fallback
    val primary32Crop by lazy {
        findCrop(CropRatio.RATIO_3_2, baseWidth) ?: CropSize.S508
    }

    private val secondary169Crop by lazy {
        findCrop(CropRatio.RATIO_16_9, scaledWidthPrimary) ?: CropSize.R500
    }
    private val tertiary169Crop by lazy {
        findCrop(CropRatio.RATIO_16_9, scaledWidthSecondary) ?: CropSize.R500
    }

    val secondary32Crop by lazy {
        findCrop(CropRatio.RATIO_3_2, scaledWidthPrimary) ?: CropSize.S508
    }

    val tertiary32Crop by lazy {
        findCrop(CropRatio.RATIO_3_2, scaledWidthSecondary) ?: CropSize.S508
    }

    val primaryScaledCrop by lazy {
        findCrop(CropRatio.SCALED_HEIGHT, baseWidth) ?: CropSize.S510b
    }

    val defaultCrop = CropSize.S52

    companion object {
        private fun getBaseWidth(context: Context, config: DeviceOrientation): Int {
            val windowSize = WindowBounds.visibleRect(context).run {
                right to bottom
            }
            val landscapeWidth = max(windowSize.first, windowSize.second)
            val portraitWidth = min(windowSize.first, windowSize.second)
            // Example: a 1080 by 2340 window gives 2340 on a tablet and 1080 on a phone, whatever
            // the current rotation.
            return if (config.isTablet) {
                landscapeWidth
            } else {
                portraitWidth
            }
        }

        // Orders crops from widest to narrowest
        private class WidthComparator : Comparator<CropSize> {
            override fun compare(
                o1: CropSize,
                o2: CropSize
            ): Int {
                return compareValues(o2.width, o1.width)
            }
        }

        /**
         * An empty family yields null, which also keeps indexOfCrop from reading index 0 of an
         * empty list.
         */
        private fun pickCrop(availableCrops: List<CropSize>, baseWidth: Int) = if (availableCrops.isEmpty()) {
                null
            } else {
                availableCrops.sortedWith(WidthComparator()).run {
                    this[indexOfCrop(this, baseWidth)]
                }
            }

        fun findCrop(imageRatio: CropRatio, baseWidth: Int): CropSize? {
            return pickCrop(imageRatio.crops, baseWidth)
        }

        // Index of the first crop narrower than baseWidth, or of the last crop
        private fun indexOfCrop(availableCrops: List<CropSize>, baseWidth: Int): Int {
            var index = 0
            val maxIndex = availableCrops.size - 1
            // Example: with sorted widths 800, 600 and 400, a baseWidth of 650 stops at index 1
            // (600), 900 gives index 0, and 100 runs on to the last index. A crop equal to
            // baseWidth counts as too wide and is skipped, and a null width throws.
            while (baseWidth <= availableCrops[index].width!! && index < maxIndex) {
                index++
            }
            return index
        }
    }

}
