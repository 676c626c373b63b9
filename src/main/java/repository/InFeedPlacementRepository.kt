package repository

import account.UserPrefManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import feed.InFeedPlacementType
import javax.inject.Inject
import resources.R

/**
 * The placements the home feed shows, each after the section at its position (res/values/homefeed.xml,
 * a negative position turns one off). The notifications prompt shows until the user answers or dismisses it.
 */
class InFeedPlacementRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPrefManager: UserPrefManager,
) {
    private fun position(id: Int) = context.resources.getInteger(id)

    fun getInFeedPlacements(): List<Pair<InFeedPlacementType, Int>> = listOf(
        InFeedPlacementType.Notifications to position(R.integer.notifications_placement_position),
        InFeedPlacementType.Survey to position(R.integer.survey_placement_position),
        InFeedPlacementType.Rating to position(R.integer.rating_placement_position),
        InFeedPlacementType.Newsletter() to position(R.integer.newsletter_placement_position),
    ).filter { it.second >= 0 }

    fun isNotificationsPlacementEnabled() =
        position(R.integer.notifications_placement_position) >= 0 && !userPrefManager.isNotificationsPromptAnswered()

    fun isSurveyPlacementEnabled() = position(R.integer.survey_placement_position) >= 0

    fun isRatingPlacementEnabled() = position(R.integer.rating_placement_position) >= 0

    fun isNewsletterPlacementEnabled() = position(R.integer.newsletter_placement_position) >= 0
}
