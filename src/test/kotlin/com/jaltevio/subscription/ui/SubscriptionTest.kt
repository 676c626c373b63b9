/*
 * Covers the paywall sheet opened from My account's premium section. The sheet is a
 * SubscriptionDialogFragment built from classic views, which the tests read directly through its
 * dialog window, while navigation is checked on the NavHostFragment's controller. The store from
 * StandIns supplies the products, a trial period and granted purchases. The app event bus and the
 * analytics object are read to confirm side effects. Compose and the view system settle
 * separately, so every tap on the sheet is followed by a Compose idle wait and then a main-looper
 * drain.
 */
package com.jaltevio.subscription.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import com.jaltevio.navigation.model.WebContentType
import com.jaltevio.subscription.R
import dagger.hilt.android.EntryPointAccessors
import events.AppEvent
import events.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.StandIns
import subscription.Subscription

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val standIns get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java)
    /**
     * A getter, because supportFragmentManager is only reachable once the activity has been
     * launched.
     */
    private val navHost get() = compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    @Before
    fun startInMyAccount() = compose.openMyAccount()

    /**
     * Adds an annual and a monthly product, each with a price, a currency code and an ISO 8601
     * period. annualTrial is the annual plan's trial period, and null means no trial.
     */
    private fun givenProducts(annualTrial: String? = null) = with(standIns.store()) {
        addProduct(Subscription("premium_annual", Subscription.ActivePlan.Annual), 49.99, "GBP", "P1Y", annualTrial)
        addProduct(Subscription("premium_monthly", Subscription.ActivePlan.Monthly), 4.99, "GBP", "P1M")
    }

    private fun idle() {
        compose.waitForIdle()
        // Runs posted main-thread work, such as fragment transactions and view updates, that the
        // Compose wait does not cover.
        ShadowLooper.idleMainLooper()
    }

    /** Opens the paywall from My account's premium section; gives the sheet's views. */
    private fun openPaywall(): View {
        compose.onNodeWithText("Show me what I get").performScrollTo().performClick()
        idle()
        // single() fails unless exactly one paywall fragment sits among the nav host's children.
        // Its decor view holds the whole sheet layout.
        val paywall = navHost.childFragmentManager.fragments.filterIsInstance<SubscriptionDialogFragment>().single()
        return paywall.requireDialog().window!!.decorView
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * isShown is true only when the view and all of its ancestors are visible.
     */
    private fun View.shows(id: Int) = requireViewById<View>(id).isShown
    private fun View.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun paywallFromMyAccountShowsThePricesAndRefusesAnUnpaidPurchase() {
        givenProducts()
        val sheet = openPaywall()
        // The price, currency and period are formatted together. For example, 49.99 with GBP and
        // P1Y reads "£49.99 a year".
        assertEquals("£49.99 a year", sheet.text(R.id.btnAnnual))
        assertEquals("£4.99 a month", sheet.text(R.id.btnMonthly))
        assertEquals("No ads", sheet.text(R.id.tvEntitlementTitle))
        // No trial was given, so the trial button stays hidden.
        assertFalse(sheet.shows(R.id.btnOneMonthFree))

        // No purchase was granted for this plan, so the store reports billing as unavailable. The
        // sheet must show its error and leave premium access off.
        sheet.click(R.id.btnAnnual)
        assertTrue(sheet.shows(R.id.errorLayout))
        assertEquals("Billing is not available on this device.", sheet.text(R.id.tvErrorMessage))
        assertFalse(standIns.store().hasPremiumAccess())
    }

    @Test
    fun aGrantedPurchaseWelcomesAndMyAccountShowsTheSubscription() {
        givenProducts()
        // The purchase is granted before the sheet opens, so tapping monthly completes at once.
        standIns.store().grantPurchase("premium_monthly")
        val events = mutableListOf<AppEvent>()
        // With Dispatchers.Unconfined, collection starts in this thread before launch returns, so
        // the subscription exists before the purchase emits. Cancelling after the tap keeps later
        // events out of the list, and exactly one status change is expected.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { AppEventBus.events.collect { events += it } }
        val sheet = openPaywall()
        sheet.click(R.id.btnMonthly)
        collecting.cancel()

        assertTrue(sheet.shows(R.id.welcomeLayout))
        assertEquals("Welcome to Premium", sheet.text(R.id.tvTitle))
        assertEquals(listOf(AppEvent.SubscriptionStatusChanged(true)), events)
        sheet.click(R.id.btnWelcomeClose)
        // After the welcome sheet closes, My account must switch to its subscriber section and
        // show the plan name.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Use Premium on other platforms").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Monthly").assertExists()
    }

    @Test
    fun withNoOfferingThePaywallSaysItIsNotAvailable() {
        // No products were added, so the sheet must show only its not-available error.
        val sheet = openPaywall()
        assertTrue(sheet.shows(R.id.errorLayout))
        assertFalse(sheet.shows(R.id.contentLayout))
        assertEquals("This subscription is not available.", sheet.text(R.id.tvErrorMessage))
    }

    @Test
    fun aPlanThatTheOfferingLacksDoesNothingWhenTapped() {
        // Only the annual product exists, so tapping monthly must leave the content as it was,
        // with no error in its place.
        standIns.store().addProduct(Subscription("premium_annual", Subscription.ActivePlan.Annual), 49.99, "GBP", "P1Y", null)
        val sheet = openPaywall()
        sheet.click(R.id.btnMonthly)
        assertTrue(sheet.shows(R.id.contentLayout))
    }

    @Test
    fun aFreeTrialShowsItsLabel() {
        givenProducts(annualTrial = "P7D")
        val sheet = openPaywall()
        assertTrue(sheet.shows(R.id.btnOneMonthFree))
        assertEquals("7 days free trial", sheet.text(R.id.btnOneMonthFree))
    }

    @Test
    fun signInAndTheTermsLeaveThePaywallAndCloseTracksTheDismissal() {
        givenProducts()
        openPaywall().click(R.id.btnSignIn)
        assertEquals(resources.R.id.authEntry, navHost.navController.currentDestination?.id)
        // The sign-in destination receives the Serializable origin under the "ssoOrigin" argument.
        // Equality here relies on that type's equals.
        assertEquals(SsoEventOrigin.Subscription(Trigger.ShareSubscription), navHost.navController.currentBackStackEntry?.arguments?.getSerializable("ssoOrigin"))
        navHost.navController.popBackStack()
        idle()

        val terms = openPaywall().requireViewById<TextView>(R.id.tvSubscriptionTerms)
        val text = terms.text as Spanned
        val start = text.indexOf("Terms and conditions")
        // Calls the ClickableSpan covering the first character of "Terms and conditions", as a tap
        // there would. single() requires exactly one clickable span at that position.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(terms)
        idle()
        assertEquals(resources.R.id.webContent, navHost.navController.currentDestination?.id)
        assertEquals(WebContentType.TERMS_AND_CONDITIONS, navHost.navController.currentBackStackEntry?.arguments?.getSerializable("webContentType"))
        navHost.navController.popBackStack()
        idle()

        openPaywall().click(R.id.ivClose)
        assertEquals(resources.R.id.myAccount, navHost.navController.currentDestination?.id)
        // Closing must return to My account and record exactly one analytics event, the string
        // shown.
        assertEquals(listOf("subscription_dismissed settings"), standIns.analytics().events)
    }
}
