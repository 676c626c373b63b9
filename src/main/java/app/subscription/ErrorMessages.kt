/*
 * Turns a billing purchase error code into a localized, user-facing message. Each code is mapped
 * to one string resource and read through the given Context, so the text follows that Context's
 * current locale and configuration. Nothing is formatted or cached, and no state is kept between
 * calls.
 */
package app.subscription

import android.content.Context
import billing.subscription.PurchasesErrorCode2
import billing.subscription.PurchasesErrorCode2.*
import subscriptions.R

/**
 * This has no else branch, so adding a PurchasesErrorCode2 case stops compilation until it gets
 * a message here.
 */
fun PurchasesErrorCode2.errorMessage(context: Context): String = when(this) {
    // Cancellation by the user also produces a message, so a caller that should stay silent on
    // cancel must check for UserCanceled before calling this.
    UserCanceled -> context.getString(R.string.subs_error_user_canceled)
    InternalError -> context.getString(R.string.subs_error_internal_error)
    NetworkError -> context.getString(R.string.subs_error_network_error)
    ServiceUnavailable -> context.getString(R.string.subs_error_service_unavailable)
    FeatureNotSupported -> context.getString(R.string.subs_error_feature_not_supported)
    BillingUnavailable -> context.getString(R.string.subs_error_billing_unavailable)
    ItemUnavailable -> context.getString(R.string.subs_error_item_unavailable)
    ItemNotOwned -> context.getString(R.string.subs_error_item_not_owned)
    ItemAlreadyOwned -> context.getString(R.string.subs_error_item_already_owned)
    Other -> context.getString(R.string.subs_error_other)
    // From here on the resources use the sub_ prefix rather than subs_error_, so search for both
    // when editing the strings.
    IneligibleError -> context.getString(R.string.sub_ineligible_error)
    OperationAlreadyInProgressError -> context.getString(R.string.sub_operation_in_progress)
    InvalidReceiptError -> context.getString(R.string.sub_receipt_invalid)
    MissingReceiptFileError -> context.getString(R.string.sub_receipt_missing)
    InvalidAppUserIdError -> context.getString(R.string.sub_invalid_used_id)
    UnsupportedError -> context.getString(R.string.sub_unsupported)
    ConfigurationError -> context.getString(R.string.sub_config_error)
    CustomerInfoError -> context.getString(R.string.sub_customer_info_error)
    SignatureVerificationError -> context.getString(R.string.sub_verification_error)
    EmptySubscriberAttributesError -> context.getString(R.string.sub_subscriber_attr_error)
    LogOutWithAnonymousUserError -> context.getString(R.string.sub_logout_anonymous_user)
    InvalidSubscriberAttributesError -> context.getString(R.string.sub_invalid_subscriber)
    // A pending payment is turned into text exactly like a failure, and nothing here tells the two
    // apart.
    PaymentPendingError -> context.getString(R.string.sub_payment_pending)
    InsufficientPermissionsError -> context.getString(R.string.sub_insufficient_permission)
    UnknownBackendError -> context.getString(R.string.sub_unknown_backend_error)
    UnexpectedBackendResponseError -> context.getString(R.string.sub_unexpected_response)
    InvalidCredentialsError -> context.getString(R.string.sub_credential_error)
    PurchaseInvalidError -> context.getString(R.string.sub_invalid_error)
}
