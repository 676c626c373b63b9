package store.mapping

import com.android.billingclient.api.Purchase

/** Helper to check if a [Purchase] is purchased. */
object PurchaseStateChecks {
  /**
   * Purchases in the PENDING or UNSPECIFIED_STATE state both return false here.
   */
  fun isPurchased(purchase: Purchase): Boolean =
    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
}
