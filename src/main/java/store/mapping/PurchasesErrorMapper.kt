/*
 * Converts a RevenueCat PurchasesErrorCode into the app's PurchasesErrorCode2. Of the 24 listed
 * codes, 17 map to a PurchasesErrorCode2 entry with the same name. The other seven are renamed to
 * codes that BillingErrorMapper also produces, and any unlisted code becomes Other. Because both
 * mappers share these target codes, a cancel, a network failure or an ownership error can be
 * checked against one set of values whatever its source.
 */
package store.mapping

import billing.subscription.PurchasesErrorCode2
import com.revenuecat.purchases.PurchasesErrorCode

/**
 * Maps [PurchasesErrorCode] to the app's [PurchasesErrorCode2] error codes.
 */
object PurchasesErrorMapper {
  fun fromPurchasesError(code: PurchasesErrorCode): PurchasesErrorCode2 {
    // Every code without a branch falls through to Other instead of throwing.
    return when (code) {
      // A user cancel becomes UserCanceled, the same code BillingErrorMapper gives USER_CANCELED.
      PurchasesErrorCode.PurchaseCancelledError -> PurchasesErrorCode2.UserCanceled
      PurchasesErrorCode.UnknownBackendError -> PurchasesErrorCode2.UnknownBackendError
      PurchasesErrorCode.UnexpectedBackendResponseError ->
        PurchasesErrorCode2.UnexpectedBackendResponseError
      // StoreProblemError is folded into ServiceUnavailable, which matches the billing
      // SERVICE_UNAVAILABLE code.
      PurchasesErrorCode.StoreProblemError -> PurchasesErrorCode2.ServiceUnavailable
      PurchasesErrorCode.OperationAlreadyInProgressError ->
        PurchasesErrorCode2.OperationAlreadyInProgressError
      // PurchaseNotAllowedError lands on the same code as BILLING_UNAVAILABLE, and
      // UnsupportedError on the same code as FEATURE_NOT_SUPPORTED.
      PurchasesErrorCode.PurchaseNotAllowedError -> PurchasesErrorCode2.BillingUnavailable
      PurchasesErrorCode.UnsupportedError -> PurchasesErrorCode2.FeatureNotSupported
      PurchasesErrorCode.NetworkError -> PurchasesErrorCode2.NetworkError
      PurchasesErrorCode.InvalidReceiptError -> PurchasesErrorCode2.InvalidReceiptError
      PurchasesErrorCode.InvalidAppUserIdError -> PurchasesErrorCode2.InvalidAppUserIdError
      // InvalidSubscriberAttributesError shares InternalError with the billing ERROR and
      // DEVELOPER_ERROR codes.
      PurchasesErrorCode.InvalidSubscriberAttributesError -> PurchasesErrorCode2.InternalError
      // Product availability and ownership errors reuse ItemUnavailable and ItemAlreadyOwned from
      // the billing side.
      PurchasesErrorCode.ProductNotAvailableForPurchaseError ->
        PurchasesErrorCode2.ItemUnavailable
      PurchasesErrorCode.ProductAlreadyPurchasedError ->
        PurchasesErrorCode2.ItemAlreadyOwned
      PurchasesErrorCode.PurchaseInvalidError ->
        PurchasesErrorCode2.PurchaseInvalidError
      PurchasesErrorCode.MissingReceiptFileError ->
        PurchasesErrorCode2.MissingReceiptFileError
      PurchasesErrorCode.InvalidCredentialsError ->
        PurchasesErrorCode2.InvalidCredentialsError
      PurchasesErrorCode.IneligibleError -> PurchasesErrorCode2.IneligibleError
      PurchasesErrorCode.InsufficientPermissionsError ->
        PurchasesErrorCode2.InsufficientPermissionsError
      PurchasesErrorCode.PaymentPendingError -> PurchasesErrorCode2.PaymentPendingError
      PurchasesErrorCode.LogOutWithAnonymousUserError ->
        PurchasesErrorCode2.LogOutWithAnonymousUserError
      PurchasesErrorCode.ConfigurationError -> PurchasesErrorCode2.ConfigurationError
      PurchasesErrorCode.EmptySubscriberAttributesError ->
        PurchasesErrorCode2.EmptySubscriberAttributesError
      PurchasesErrorCode.CustomerInfoError -> PurchasesErrorCode2.CustomerInfoError
      PurchasesErrorCode.SignatureVerificationError ->
        PurchasesErrorCode2.SignatureVerificationError
      else -> PurchasesErrorCode2.Other
    }
  }
}
