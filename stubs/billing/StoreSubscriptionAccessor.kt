// Stand-in for the app store's billing service (Play Billing through RevenueCat): it keeps in memory
// the products it was given and serves them as RevenueCat's current offering, and it answers unpaid.
// Only a test's own call to grantPurchase makes a purchase go through; restore then finds it.
package billing

import android.app.Activity
import android.net.Uri
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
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
    private val storeProducts = mutableMapOf<String, StandInProduct>()
    private val purchases = mutableListOf<Subscription>()
    private val premiumAccess = MutableStateFlow(false)

    fun grantPurchase(productId: String) {
        purchases += products.first { it.productId == productId }
    }

    /** A product with its store price (a number in [currency]), billing period and free trial (ISO 8601). */
    fun addProduct(product: Subscription, price: Double, currency: String, period: String, freeTrial: String? = null, description: String = "") {
        products += product
        storeProducts[product.productId] = StandInProduct(product.productId, description, price, currency, period, freeTrial)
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

    /** The current offering holds a package for each priced product, annual and monthly by their plan. */
    override suspend fun getOfferings(): Offerings {
        val packages = products.mapNotNull { product ->
            val type = when (product.activePlan) {
                Subscription.ActivePlan.Annual -> PackageType.ANNUAL
                Subscription.ActivePlan.Monthly -> PackageType.MONTHLY
                else -> PackageType.CUSTOM
            }
            storeProducts[product.productId]?.let { Package(type.identifier ?: product.productId, type, it, OFFERING) }
        }
        val current = packages.takeIf { it.isNotEmpty() }?.let { Offering(OFFERING, "Premium", emptyMap(), it) }
        return Offerings(current, listOfNotNull(current).associateBy { it.identifier })
    }

    override suspend fun purchase(activity: Activity, pkg: Package) {
        purchases.firstOrNull { it.productId == pkg.product.id } ?: throw PurchasesTransactionException(
            PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "No payment was made for ${pkg.product.id}"),
            false,
        )
        premiumAccess.value = true
    }

    override val section = "products"

    /**
     * Each entry: productId and, optionally, its plan (Monthly, Annual, Other); with a price (and its
     * currency), the product is offered, for the period given or its plan's, with its free trial if any.
     * Never a purchase.
     */
    override fun load(content: JSONArray) {
        for (i in 0 until content.length()) {
            val product = content.getJSONObject(i)
            val subscription = Subscription(product.getString("productId"), product.optString("plan").takeIf { it.isNotEmpty() }?.let { Subscription.ActivePlan.valueOf(it) })
            if (!product.has("price")) {
                products += subscription
                continue
            }
            val period = product.optString("period").ifEmpty { if (subscription.activePlan == Subscription.ActivePlan.Annual) "P1Y" else "P1M" }
            addProduct(subscription, product.getDouble("price"), product.getString("currency"), period,
                product.optString("freeTrial").ifEmpty { null }, product.optString("description"))
        }
    }

    private companion object {
        const val OFFERING = "default"
    }
}
