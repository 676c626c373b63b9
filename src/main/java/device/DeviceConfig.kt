package device

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The device's form: a tablet shows more teasers between two adverts. */
class DeviceConfig @Inject constructor(@ApplicationContext context: Context) {
    val isTablet = context.resources.configuration.smallestScreenWidthDp >= 600

    val teasersPerAdvert get() = if (isTablet) 4 else 3
}
