/*
 * Builds the NavDirections that the account screen passes to navigate, with one factory per action
 * in the companion object because the constructor is private. Every factory except
 * actionToWebContent wraps only an action id in ActionOnlyNavDirections, which carries no
 * arguments. The web-content action also packs its WebContentType into a Bundle through the
 * private ActionToWebContent.
 */
package com.jaltevio.myaccount.ui.myaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevio.myaccount.R
import com.jaltevio.navigation.model.WebContentType
import java.io.Serializable

class MyAccountFragmentDirections private constructor() {
  /**
   * As a data class it compares by webContentType. The default value is never reached here because
   * actionToWebContent always passes a value.
   */
  private data class ActionToWebContent(
    private val webContentType: WebContentType = WebContentType.TERMS_AND_CONDITIONS
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWebContent

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read of arguments. The check tries Parcelable first and
        // falls back to Serializable, both under the "webContentType" key, and if the type
        // implements neither, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(WebContentType::class.java)) {
          result.putParcelable("webContentType", this.webContentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebContentType::class.java)) {
          result.putSerializable("webContentType",
              this.webContentType as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionToAccessibilitySettings(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToAccessibilitySettings)
    }

    fun actionToAppDetails(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToAppDetails)
    }

    fun actionToAppThemeSettings(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToAppThemeSettings)
    }

    fun actionToArticlesReadHistory(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToArticlesReadHistory)
    }

    fun actionToDeleteAccount(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToDeleteAccount)
    }

    fun actionToDevOptions(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToDevOptions)
    }

    fun actionToDevOptionsCompose(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToDevOptionsCompose)
    }

    fun actionToEditMyAccount(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToEditMyAccount)
    }

    fun actionToFeedback(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToFeedback)
    }

    fun actionToMyComments(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToMyComments)
    }

    fun actionToMyPrivacy(): NavDirections {
      return ActionOnlyNavDirections(R.id.actionToMyPrivacy)
    }

    fun actionToWebContent(webContentType: WebContentType): NavDirections {
      return ActionToWebContent(webContentType)
    }
  }
}
