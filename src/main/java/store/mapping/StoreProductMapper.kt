package store.mapping

import billing.subscription.Price
import billing.subscription.PriceInfo
import billing.subscription.Store
import billing.subscription.SubsProduct
import billing.subscription.OfferingInfo
import billing.subscription.parsePeriod
import com.revenuecat.purchases.models.OfferPaymentMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct

/**
 * Maps the RevenueCat [StoreProduct] from Purchases SDK to a [SubsProduct].
 * Looks for the default option, if there isn't one, it looks for the first option in sub options.
 * If no option or billing period is available, the price info is left null.
 */
object StoreProductMapper {
  fun toProductDetails(
    storeProduct: StoreProduct,
    pkIdentifier: String,
  ): SubsProduct {
    // The default option wins, otherwise the first subscription option. When both are null,
    // priceInfo and introOfferInfo are both null.
    val default = storeProduct.defaultOption ?: storeProduct.subscriptionOptions?.firstOrNull()
    val freeTrialPeriod = default?.freePhase?.billingPeriod?.iso8601?.parsePeriod()
    val iso = default?.billingPeriod?.iso8601

    // The price comes from the product, while the billing period and free trial come from the
    // chosen option.
    val priceInfo =
      iso?.parsePeriod()?.let {
        PriceInfo(
          price =
            Price(
              formatted = storeProduct.price.formatted,
              amountMicros = storeProduct.price.amountMicros,
              currencyCode = storeProduct.price.currencyCode,
            ),
          period = it,
          freeTrialPeriod = freeTrialPeriod,
        )
      }

    val subscriptionInfo =
      default?.introPhase?.let { introPhase ->
        OfferingInfo(
          offerPrice =
            Price(
              formatted = introPhase.price.formatted,
              amountMicros = introPhase.price.amountMicros,
              currencyCode = introPhase.price.currencyCode,
            ),
          offerPeriod = introPhase.billingPeriod.iso8601.parsePeriod(),
          isRecurring = introPhase.offerPaymentMode == OfferPaymentMode.DISCOUNTED_RECURRING_PAYMENT,
        )
      }

    return SubsProduct(
      provider = Store.RevenueCat,
      providerProductId = pkIdentifier,
      productId = storeProduct.googleProduct?.productId ?: storeProduct.id,
      title = storeProduct.title,
      name = storeProduct.name,
      description = storeProduct.description,
      priceInfo = priceInfo,
      introOfferInfo = subscriptionInfo,
    )
  }
}
