package destinations

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.jaltevio.navigation.model.WebContentType
import resources.R

/** Destinations of the main flow that other flows open, with their arguments. */
sealed class Destinations(@IdRes val id: Int, val arguments: Bundle) {
    class WebContentDestination(type: WebContentType) : Destinations(R.id.webContent, bundleOf("webContentType" to type))
}
