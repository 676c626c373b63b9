package analytics

import com.jaltevio.domain.model.auth.SsoEventOrigin
import provider.LoginProvider

/** Sign-in analytics. */
interface AnalyticsTracker {
    fun track(event: String)
    fun trackSsoSuccess(value: String, loginProvider: LoginProvider)
    fun trackSsoFailure(value: String, loginProvider: LoginProvider, failureMessage: String)
}

/** The origin of a sign-in as analytics reports it, e.g. "MyAccount(trigger=Screen)". */
fun ssoEventPropertyOf(origin: SsoEventOrigin): String = origin.toString()

/** The event of a sign-in opened from [origin]. */
fun toAnalyticsEvent(origin: SsoEventOrigin) = "sso_opened " + ssoEventPropertyOf(origin)
