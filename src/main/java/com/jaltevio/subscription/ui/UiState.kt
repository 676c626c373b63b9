/*
 * Immutable screen state: arranged entitlement cards plus the ad-lite flag.
 */
package com.jaltevio.subscription.ui

import entitlement.EntitlementItem

data class UiState(
    val entitlementItems: List<EntitlementItem> = emptyList(),
    val isAdLite: Boolean = false
)
