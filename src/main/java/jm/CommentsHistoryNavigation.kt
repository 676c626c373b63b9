/*
 * Registers a navigation destination whose route carries a user_uuid query argument, declared as a
 * non-nullable string.
 */
package jm

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.addCommentsHistoryRoute() {
    composable(
        route = "comments_history_route?user_uuid={user_uuid}",
        arguments = listOf(
            navArgument("user_uuid") {
                type = NavType.StringType
                nullable = false
            }
        )
    ) {

    }
}
