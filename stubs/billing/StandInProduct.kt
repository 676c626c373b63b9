// Stand-in for a product of the store as RevenueCat describes it (the SDK's StoreProduct and
// SubscriptionOption, which the store's own library fills in): one subscription option, a free trial
// phase if the product has one, then its price for each period.
package billing

import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.RecurrenceMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToLong

class StandInProduct(
    override val id: String,
    override val description: String,
    amount: Double,
    currency: String,
    billingPeriod: String,
    freeTrial: String?,
) : StoreProduct, PurchasingData {
    override val type = ProductType.SUBS
    override val price = price(amount, currency)
    /**
     * Name and title are the product id here, whereas RevenueCat fills both from the store's
     * listing of the product.
     */
    override val name = id
    override val title = id
    override val period = Period.create(billingPeriod)
    override val presentedOfferingContext: PresentedOfferingContext? = null
    @Deprecated("") override val presentedOfferingIdentifier: String? = null
    @Deprecated("") override val sku = id
    override val purchasingData = this
    override val productId = id
    override val productType = type

    override val defaultOption: SubscriptionOption = Option(
        listOfNotNull(
            freeTrial?.let { PricingPhase(Period.create(it), RecurrenceMode.FINITE_RECURRING, 1, price(0.0, currency)) },
            PricingPhase(period, RecurrenceMode.INFINITE_RECURRING, null, price),
        ),
    )
    override val subscriptionOptions = SubscriptionOptions(listOf(defaultOption))

    /**
     * Both copy methods ignore their argument and return this same product, unlike RevenueCat,
     * whose copies carry the offering they are given.
     */
    override fun copyWithOfferingId(offeringId: String) = this
    override fun copyWithPresentedOfferingContext(presentedOfferingContext: PresentedOfferingContext?) = this

    private inner class Option(override val pricingPhases: List<PricingPhase>) : SubscriptionOption {
        override val id = productId
        override val tags = emptyList<String>()
        override val presentedOfferingContext: PresentedOfferingContext? = null
        @Deprecated("") override val presentedOfferingIdentifier: String? = null
        override val purchasingData = this@StandInProduct
        override val installmentsInfo = null
    }

    private companion object {
        fun price(amount: Double, currency: String) = Price(
            NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }.format(amount),
            (amount * 1_000_000).roundToLong(),
            currency,
        )
    }
}
