/*
 * Checks that CropSelector picks crop sizes from the screen size set by the Robolectric
 * qualifiers. It also exercises the static findCrop lookup at its edges: a width equal to a crop's
 * width, and a width narrower than every crop.
 */
package app.imagecrop

import androidx.test.core.app.ApplicationProvider
import app.features.DeviceOrientation
import flavor.CropSpec
import flavor.FlavorConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
class CropSelectorTest {
    /**
     * Every selector shares one FlavorConfig. Only the tablet argument of DeviceOrientation
     * differs between calls.
     */
    private fun selector(tablet: Boolean) = CropSelector(ApplicationProvider.getApplicationContext(),
        FlavorConfig("pub", CropSpec(12, 6, 4)), DeviceOrientation(tablet) { false })

    @Test
    fun cropsFollowTheScreenWidth() {
        val phone = selector(tablet = false) // 320 px wide; 160 and 106 px for the scaled slots
        assertEquals(CropSize.S308, phone.primary32Crop)
        assertEquals(CropSize.S52, phone.secondary32Crop)
        assertEquals(CropSize.S310b, phone.primaryScaledCrop)
        assertEquals(CropSize.S470, selector(tablet = true).primary32Crop) // the longer side, 480 px

        assertEquals(CropSize.S470, CropSelector.findCrop(CropRatio.RATIO_3_2, 508)) // an equal width is passed over
        assertEquals(CropSize.R250, CropSelector.findCrop(CropRatio.RATIO_16_9, 10)) // narrower than all: the last
    }
}
