/*
 * Declares the paywall's model: the states the dialog renders, the events its view sends and the
 * one-shot effects it handles. SubscriptionViewModel turns each event into states or effects.
 */
package com.jaltevio.subscription.ui

import android.app.Activity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package

/** What the paywall shows. */
sealed class SubscriptionState {
    data object Initial : SubscriptionState()
    data object Loading : SubscriptionState()
    /**
     * isLogged is read once, when the offerings load; a sign-in after that arrives as UserLoggedIn
     * instead.
     */
    data class Content(val offerings: Offerings, val isLogged: Boolean) : SubscriptionState()
    data class Error(val error: Throwable) : SubscriptionState()
    data object Success : SubscriptionState()
}

/** What the user does on the paywall. */
sealed class SubscriptionEvent {
    data class LoadOfferings(val triggerKey: String) : SubscriptionEvent()
    data class Purchase(val activity: Activity, val pkg: Package, val triggerKey: String) : SubscriptionEvent()
    data object SignInClicked : SubscriptionEvent()
}

/** One-time effects of the paywall's events. */
sealed class SideEffect {
    data object NavigateToSignIn : SideEffect()
    data object UserLoggedIn : SideEffect()
}
