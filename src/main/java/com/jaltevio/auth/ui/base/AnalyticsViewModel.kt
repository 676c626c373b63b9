/*
 * Turns an SSO event origin into an analytics event with toAnalyticsEvent and passes it to the
 * injected tracker, once per call.
 */
package com.jaltevio.auth.ui.base

import analytics.AnalyticsTracker
import analytics.toAnalyticsEvent
import androidx.lifecycle.ViewModel
import com.jaltevio.domain.model.auth.SsoEventOrigin

class AnalyticsViewModel(
    private val analyticsTracker: AnalyticsTracker
): ViewModel() {
    fun trackSsoEvent(ssoEvent: SsoEventOrigin) {
        analyticsTracker.track(
           toAnalyticsEvent(ssoEvent)
        )
    }
}
