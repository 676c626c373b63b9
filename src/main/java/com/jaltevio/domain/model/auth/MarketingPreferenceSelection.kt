/*
 * A marketing opt-in answer, or NotApplicable; Serializable so it can travel in navigation
 * arguments.
 */
package com.jaltevio.domain.model.auth

import java.io.Serializable

sealed class MarketingPreferenceSelection : Serializable {
    data object NotApplicable : MarketingPreferenceSelection()
    data class PreferenceChosen(val optedIn: Boolean) : MarketingPreferenceSelection()
}
