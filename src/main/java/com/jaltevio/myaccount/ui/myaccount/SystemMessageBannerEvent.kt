package com.jaltevio.myaccount.ui.myaccount

import com.jaltevio.domain.model.MyNotificationsTrigger
import com.jaltevio.domain.model.auth.AuthEntry
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.util.SubscriptionTrigger

/** A request, from a screen or a banner, to open one of the app's flows. */
sealed class SystemMessageBannerEvent {
    data class Sso(val origin: SsoEventOrigin, val authEntry: AuthEntry? = null) : SystemMessageBannerEvent()
    data class SubscriptionForm(val trigger: SubscriptionTrigger) : SystemMessageBannerEvent()
    data class MyNotifications(val trigger: MyNotificationsTrigger) : SystemMessageBannerEvent()
    data object ShowLegacyAppIconBanner : SystemMessageBannerEvent()
}
