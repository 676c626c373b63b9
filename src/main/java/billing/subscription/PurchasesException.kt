/*
 * Throwable for store failures that holds a unified category and the store's raw numeric code. The
 * secondary constructors build it from either a Play Billing result or a RevenueCat error, each
 * passing through its own mapper.
 */
package billing.subscription

import com.android.billingclient.api.BillingResult

import com.revenuecat.purchases.PurchasesError

import store.mapping.BillingErrorMapper
import store.mapping.PurchasesErrorMapper

class PurchasesException(
    override val message: String,
    val type: PurchasesErrorCode2,
    val code: Int
) : Throwable(message) {

    constructor(result: BillingResult) : this(
        message = "Billing error ${result.responseCode}: ${result.debugMessage}",
        type = BillingErrorMapper.fromBillingResult(result),
        code = result.responseCode
    )

    /**
     * Prefers the underlying error text, falling back to RevenueCat's own message.
     */
    constructor(revCatErr: PurchasesError) : this(
        message = revCatErr.underlyingErrorMessage ?: revCatErr.message,
        type = PurchasesErrorMapper.fromPurchasesError(code = revCatErr.code),
        code = revCatErr.code.code
    )
}
