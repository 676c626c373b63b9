package billing

import android.content.Context
import app.subscription.errorMessage
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.jaltevio.subscription.R
import store.mapping.PurchasesErrorMapper

/** A store failure as the paywall shows it: the SDK's error, kept whole. */
class ErrorState(val purchasesError: PurchasesError) : Throwable(purchasesError.message)

/** The paywall's error texts: its title, and the app's message for the store's code. */
object ErrorMapper {
    class FormattedError(val title: String, val message: String)

    fun map(code: PurchasesErrorCode, context: Context) = FormattedError(
        context.getString(R.string.subscription_error_title),
        PurchasesErrorMapper.fromPurchasesError(code).errorMessage(context),
    )
}
