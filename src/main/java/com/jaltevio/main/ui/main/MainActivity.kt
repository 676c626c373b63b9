/*
 * Starts the app's navigation: on first creation it installs a NavHostFragment for main_flow as
 * the activity's content and as its primary navigation fragment. Later, flow requests from screens
 * become navigation on that host's controller.
 */
package com.jaltevio.main.ui.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.navigation.FlowDestination
import com.jaltevio.navigation.ToFlowNavigatable
import dagger.hilt.android.AndroidEntryPoint
import resources.R

/** Hosts the main_flow navigation graph, and opens the flows that its screens ask for. */
@AndroidEntryPoint(FragmentActivity::class)
class MainActivity : Hilt_MainActivity(), ToFlowNavigatable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the host and its
        // back stack, which a new host would replace.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.main_flow)
            // commitNow makes the host exist before onCreate returns, and
            // setPrimaryNavigationFragment is how navigateToFlow finds it again.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun navigateToFlow(destination: FlowDestination) {
        // Assumes the primary navigation fragment is the host set in onCreate.
        val navController = (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // SignIn opens the authEntry destination with the origin under "ssoOrigin", which
        // AuthContainerFragment passes on to its own graph.
        when (destination) {
            is FlowDestination.SignIn -> navController.navigate(R.id.authEntry, Bundle().apply { putSerializable("ssoOrigin", destination.origin) })
        }
    }
}
