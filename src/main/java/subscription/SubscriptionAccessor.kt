package subscription

import android.app.Activity
import android.net.Uri
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import kotlinx.coroutines.flow.Flow

/** The store subscription of this user. */
interface SubscriptionAccessor {
    fun hasPremiumAccess(): Boolean
    fun observePremiumAccess(): Flow<Boolean>
    fun canManageSubscription(): Boolean
    fun canRestoreSubscription(): Boolean
    suspend fun getManageSubscriptionUri(): Uri?
    suspend fun restoreSubscription(): RestoreResult
    suspend fun getActiveSubscription(): ActiveSubscription?

    /** The store's offerings (throws the SDK's PurchasesException when it can't have them). */
    suspend fun getOfferings(): Offerings

    /** Buys the package (throws the SDK's PurchasesTransactionException when the store refuses it). */
    suspend fun purchase(activity: Activity, pkg: Package)
}

class ActiveSubscription(val subscription: Subscription?)

class Subscription(val productId: String, val activePlan: ActivePlan?) {
    enum class ActivePlan { Monthly, Annual, Other }
}

sealed class RestoreResult {
    data object NotFound : RestoreResult()
    data object Active : RestoreResult()
    data object Restored : RestoreResult()
    data class Error(val error: Throwable) : RestoreResult()
}
