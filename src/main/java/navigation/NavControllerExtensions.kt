/*
 * NavController shortcuts: navigate by a Destinations' id and arguments, or by directions with
 * optional options.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import destinations.Destinations

fun NavController.navigate(destination: Destinations) = navigate(destination.id, destination.arguments)

fun NavController.directionNavigate(directions: NavDirections, navOptions: NavOptions? = null) = navigate(directions, navOptions)
