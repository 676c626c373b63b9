/*
 * Navigation actions that several screens can hand to a NavController, each carrying its
 * destination action id and its arguments together.
 */
package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaltevio.navigation.model.WebContentType
import resources.R

/** Navigation actions that several screens take. */
sealed class NavAction : NavDirections {
    data class ShowWebContentAction(val webContentType: WebContentType) : NavAction() {
        override val actionId = R.id.actionShowWebContent
        /**
         * The receiving destination must read the type under the same "webContentType" key.
         */
        override val arguments = Bundle().apply { putSerializable("webContentType", webContentType) }
    }
}
