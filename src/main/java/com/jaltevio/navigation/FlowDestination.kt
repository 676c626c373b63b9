package com.jaltevio.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.jaltevio.domain.model.auth.SsoEventOrigin

/** A flow of the app that a screen asks its host activity to open. */
sealed class FlowDestination {
    data class SignIn(val origin: SsoEventOrigin) : FlowDestination()
}

/** The host activity that opens the app's flows. */
interface ToFlowNavigatable {
    fun navigateToFlow(destination: FlowDestination)
}

/** Navigates only when the current destination has the action, so a second quick tap does nothing. */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
