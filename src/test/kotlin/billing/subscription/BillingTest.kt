/*
 * Checks three mappings: RevenueCat store products into the app's product details, ISO 8601 period
 * strings into Period values, and Play Billing and RevenueCat errors into the app's error codes
 * and messages. The product helper builds one monthly test product whose trial period or intro
 * price is the only thing that varies, so each assertion shows how one kind of offer becomes text.
 */
package billing.subscription

import analytics.BillingPeriod
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.subscription.PeriodTextFormatter
import app.subscription.errorMessage
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.jaltevio.subscription.ui.toBillingPeriod
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Period as RcPeriod
import com.revenuecat.purchases.models.Price as RcPrice
import com.revenuecat.purchases.models.TestStoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.mapping.StoreProductMapper

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The base billing period of every product below: one month, with its ISO 8601 code.
     */
    private val monthly = RcPeriod(1, RcPeriod.Unit.MONTH, "P1M")

    /**
     * The second argument becomes providerProductId, which is separate from the store's own
     * product id.
     */
    private fun product(trial: RcPeriod?, intro: RcPrice?) = StoreProductMapper.toProductDetails(
        TestStoreProduct("premium_monthly", "Premium", "Premium (News)", "All articles",
            RcPrice("£4.99", 4_990_000, "GBP"), monthly, trial, intro),
        "\$rc_monthly",
    )

    @Test
    fun productsShowTheirPeriodPriceAndOfferText() {
        val trial = product(RcPeriod(7, RcPeriod.Unit.DAY, "P7D"), null)
        assertEquals(Store.RevenueCat, trial.provider)
        assertEquals("\$rc_monthly", trial.providerProductId)
        // The price keeps its formatted text, micro-unit amount and currency code unchanged.
        assertEquals(Price("£4.99", 4_990_000, "GBP"), trial.priceInfo!!.price)
        assertEquals(BillingPeriod.MONTHLY, trial.toBillingPeriod())
        // With a free trial set, the formatter describes the trial rather than the price.
        assertEquals("7 days free trial", PeriodTextFormatter().formatProduct(context, trial))

        val intro = product(null, RcPrice("£0.99", 990_000, "GBP"))
        // The intro price has no period of its own here, and the expected offer period is the
        // product's monthly one.
        assertEquals(Period(PeriodUnit.Month, 1, "P1M"), intro.introOfferInfo!!.offerPeriod)
        assertEquals("1 month for £0.99", PeriodTextFormatter().formatProduct(context, intro))
        // Without a Context the result is null rather than an exception.
        assertNull(PeriodTextFormatter().formatProduct(null, intro))
    }

    @Test
    fun periodsParseTrimmedAndFailToUnknown() {
        // Parsing ignores surrounding spaces and letter case, but the result keeps the raw text as
        // given.
        assertEquals(Period(PeriodUnit.Month, 1, " p1m "), " p1m ".parsePeriod())
        // An unknown unit letter yields Unknown with value -1 instead of throwing.
        assertEquals(Period(PeriodUnit.Unknown, -1, "P1X"), "P1X".parsePeriod())
        // 99,999,999,999 exceeds Int's maximum of 2,147,483,647, and such an overflowing count is
        // expected to give -1 as well.
        assertEquals(-1, "P99999999999D".parsePeriod().value)
    }

    @Test
    fun storeErrorsMapToTheAppsCodesAndMessages() {
        // Wraps a Play Billing result that carries only a response code.
        fun billing(code: Int) = PurchasesException(BillingResult.newBuilder().setResponseCode(code).build())
        val canceled = billing(BillingResponseCode.USER_CANCELED)
        // The original response code stays in code, while type holds the mapped value.
        assertEquals(PurchasesErrorCode2.UserCanceled, canceled.type)
        assertEquals(BillingResponseCode.USER_CANCELED, canceled.code)
        assertEquals("The purchase was cancelled.", canceled.type.errorMessage(context))
        assertEquals(PurchasesErrorCode2.InternalError, billing(BillingResponseCode.DEVELOPER_ERROR).type)
        // OK is not an error the mapping recognises, so it falls through to Other.
        assertEquals(PurchasesErrorCode2.Other, billing(BillingResponseCode.OK).type)

        val store = PurchasesException(PurchasesError(PurchasesErrorCode.StoreProblemError, "store down"))
        // For a RevenueCat error, the store's message and numeric code are carried over alongside
        // the mapped type.
        assertEquals(PurchasesErrorCode2.ServiceUnavailable, store.type)
        assertEquals("store down", store.message)
        assertEquals(PurchasesErrorCode.StoreProblemError.code, store.code)
    }
}
