/*
 * Turns a Play Billing BillingResult into the app's PurchasesErrorCode2. Only the integer
 * responseCode decides the result; the debug message is not read.
 */
package store.mapping

import billing.subscription.PurchasesErrorCode2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Maps Google's BillingClient response codes to [PurchasesErrorCode2]. */
object BillingErrorMapper {
  /**
   * Any code without a branch here, such as OK or SERVICE_DISCONNECTED, falls to Other. For
   * example, a result whose responseCode is OK maps to Other, so check for success before calling.
   */
  fun fromBillingResult(result: BillingResult): PurchasesErrorCode2 =
    when (result.responseCode) {
      BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
        PurchasesErrorCode2.FeatureNotSupported
      BillingClient.BillingResponseCode.USER_CANCELED -> PurchasesErrorCode2.UserCanceled

      BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> PurchasesErrorCode2.ItemUnavailable

      BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchasesErrorCode2.ItemAlreadyOwned

      BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> PurchasesErrorCode2.ItemNotOwned

      BillingClient.BillingResponseCode.NETWORK_ERROR -> PurchasesErrorCode2.NetworkError

      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
        PurchasesErrorCode2.BillingUnavailable

      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
        PurchasesErrorCode2.ServiceUnavailable

      // ERROR and DEVELOPER_ERROR both become InternalError, so callers cannot tell them apart
      // after mapping.
      BillingClient.BillingResponseCode.ERROR, BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
        PurchasesErrorCode2.InternalError

      else -> PurchasesErrorCode2.Other
    }
}
