/*
 * Purchase failure categories held in PurchasesException.type; BillingErrorMapper and
 * PurchasesErrorMapper turn Play Billing results and RevenueCat error codes into these values so
 * callers handle one set of cases.
 */
package billing.subscription

enum class PurchasesErrorCode2 {
    UserCanceled,
    InternalError,
    NetworkError,
    ServiceUnavailable,
    FeatureNotSupported,
    BillingUnavailable,
    ItemUnavailable,
    ItemNotOwned,
    ItemAlreadyOwned,
    IneligibleError,
    Other,
    UnknownBackendError,
    UnexpectedBackendResponseError,
    InvalidCredentialsError,
    UnsupportedError,
    ConfigurationError,
    CustomerInfoError,
    SignatureVerificationError,
    OperationAlreadyInProgressError,
    InvalidReceiptError,
    MissingReceiptFileError,
    InvalidAppUserIdError,
    EmptySubscriberAttributesError,
    LogOutWithAnonymousUserError,
    InvalidSubscriberAttributesError,
    PaymentPendingError,
    PurchaseInvalidError,
    InsufficientPermissionsError,
}
