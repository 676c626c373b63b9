package com.jaltevio.subscription.ui.features

import androidx.annotation.DrawableRes

/** A page of the paywall's carousel: what premium gives, and the trigger key that opens on it. */
data class EntitlementItem(val title: String, val subtitle: String, @DrawableRes val icon: Int, val trigger: String?)
