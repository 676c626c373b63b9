/*
 * Billing backend that supplied a product, as set in SubsProduct.provider.
 */
package billing.subscription

enum class Store {
    Google, RevenueCat
}
