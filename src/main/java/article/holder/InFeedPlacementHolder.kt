/*
 * Binds an in-feed notifications card: an icon drawn for the given audience and one button whose
 * label and click result depend on whether the preferences store reports a first launch. Each bind
 * picks the label, sets the icon and attaches the click listener. A click passes the first-launch
 * flag to the host callback. When the holder is recycled, it pushes a NotificationsPlacement
 * action onto the action stream.
 */
package article.holder

import action.SubscriptionAction
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import app.features.Audience
import app.repository.PreferencesStore
import article.R
import com.google.android.material.button.MaterialButton
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.content.Content
import design.R as DesignR
import extensions.preventInteractionFor
import extensions.themedDrawable

class InFeedPlacementHolder(
    itemView: View,
    private val theme: Audience,
    private val inFeedPlacementRepository: PreferencesStore,
    private val onButtonClick: (isFirstLaunch: Boolean) -> Unit
) : ArticleHolder(itemView) {

    private val button: MaterialButton = itemView.findViewById(
        R.id.btnAction
    )

    private val icon: AppCompatImageView = itemView.findViewById(
        R.id.ivIcon
    )

    private fun onNotificationButtonClick(view: View) {
        // The flag is read again at click time, not reused from bind time, so a change between the
        // two is seen. On a first launch the label switches to the settings text straight away;
        // this holder never writes the stored flag itself.
        if (inFeedPlacementRepository.isFirstLaunch()) {
            onButtonClick(true)
            button.setText(
                itemView.context.resources.getString(
                    R.string.article_notifications_placement_button_settings_text
                )
            )
        } else {
            onButtonClick(false)
        }
        // Runs after either branch, so every click ends with preventInteractionFor(500) on the
        // whole item.
        itemView.preventInteractionFor(500)
    }

    @StringRes
    private fun getButtonLabel(): Int {
        return if (inFeedPlacementRepository.isFirstLaunch()) {
            R.string.article_notifications_placement_button_permissions_text
        } else {
            R.string.article_notifications_placement_button_settings_text
        }
    }

    override fun bindData(articleUi: ArticleUi, content: Content) {
        button.setText(itemView.context.resources.getString(getButtonLabel()))

        val icon = themedDrawable(
            itemView.context,
            DesignR.drawable.ic_article_notifications_placement,
            theme
        )

        this.icon.setImageDrawable(icon)

        button.setOnClickListener { onNotificationButtonClick(it) }
    }

    override fun onRecycled() {
        super.onRecycled()
        onAction().onNext(SubscriptionAction.NotificationsPlacement)
    }
}
