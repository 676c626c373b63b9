// Stand-in for the app store's billing service (Play Billing through RevenueCat): it keeps in memory
// the products it was given and answers unpaid. Only a test's own call to grantPurchase makes a
// purchase go through; restore then finds it.
package billing

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import stubs.ContentSection
import subscription.ActiveSubscription
import subscription.RestoreResult
import subscription.Subscription
import subscription.SubscriptionAccessor

class StoreSubscriptionAccessor(private val packageName: String) : SubscriptionAccessor, ContentSection {
    val products = mutableListOf<Subscription>()
    private val purchases = mutableListOf<Subscription>()
    private val premiumAccess = MutableStateFlow(false)

    fun grantPurchase(productId: String) {
        purchases += products.first { it.productId == productId }
    }

    override fun hasPremiumAccess() = premiumAccess.value
    override fun observePremiumAccess(): Flow<Boolean> = premiumAccess
    override fun canManageSubscription() = premiumAccess.value
    override fun canRestoreSubscription() = true

    override suspend fun getManageSubscriptionUri(): Uri? =
        purchases.firstOrNull()?.let {
            Uri.parse("https://play.google.com/store/account/subscriptions?sku=${it.productId}&package=$packageName")
        }

    override suspend fun restoreSubscription(): RestoreResult = when {
        purchases.isEmpty() -> RestoreResult.NotFound
        premiumAccess.value -> RestoreResult.Active
        else -> RestoreResult.Restored.also { premiumAccess.value = true }
    }

    override suspend fun getActiveSubscription() =
        purchases.firstOrNull()?.takeIf { premiumAccess.value }?.let { ActiveSubscription(it) }

    override val section = "products"

    /** Each entry: productId and, optionally, its plan (Monthly, Annual, Other). Never a purchase. */
    override fun load(content: JSONArray) {
        for (i in 0 until content.length()) {
            val product = content.getJSONObject(i)
            products += Subscription(product.getString("productId"), product.optString("plan").takeIf { it.isNotEmpty() }?.let { Subscription.ActivePlan.valueOf(it) })
        }
    }
}
