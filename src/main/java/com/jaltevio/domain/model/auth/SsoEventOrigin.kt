/*
 * Names the screen a sign-in started from, each case carrying the Trigger on that screen. It is
 * Serializable because MainActivity puts it in the sign-in destination's arguments as "ssoOrigin",
 * where AuthContainerFragment reads it back.
 */
package com.jaltevio.domain.model.auth

import java.io.Serializable

/** The screen a sign-in started from. */
sealed class SsoEventOrigin : Serializable {
    /**
     * Each case holds only a Trigger, so as data classes two origins are equal only when both
     * their screen and their trigger match.
     */
    data class MyAccount(val trigger: Trigger) : SsoEventOrigin()
    data class SavedArticles(val trigger: Trigger) : SsoEventOrigin()
    data class Comments(val trigger: Trigger) : SsoEventOrigin()
    data class Authors(val trigger: Trigger) : SsoEventOrigin()
    data class Topics(val trigger: Trigger) : SsoEventOrigin()
    data class Edit(val trigger: Trigger) : SsoEventOrigin()
    data class LatestNews(val trigger: Trigger) : SsoEventOrigin()
    data class ArticlePrimaryTagPlacement(val trigger: Trigger) : SsoEventOrigin()
    data class Subscription(val trigger: Trigger) : SsoEventOrigin()
    data class InFeedPlacement(val trigger: Trigger) : SsoEventOrigin()
    data class Podcast(val trigger: Trigger) : SsoEventOrigin()
    data class Puzzle(val trigger: Trigger) : SsoEventOrigin()
}
