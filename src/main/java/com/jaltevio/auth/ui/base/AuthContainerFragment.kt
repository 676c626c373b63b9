package com.jaltevio.auth.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.auth.R
import com.jaltevio.domain.model.auth.AuthEntry
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.main.ui.main.TitledFragment

/**
 * The sign-in flow in the main flow: hosts the auth_flow graph, which starts at the sign-in entry
 * with this destination's arguments ("ssoOrigin", and "authEntry", the step to open, if any).
 */
class AuthContainerFragment : Fragment() {
    private val navHost get() = childFragmentManager.findFragmentById(R.id.authNavHost) as NavHostFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentContainerView(requireContext()).apply { id = R.id.authNavHost }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.auth_flow, arguments)
            childFragmentManager.beginTransaction().replace(R.id.authNavHost, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

    /** The sign-in entry takes input now: the step that this flow was asked to open ("authEntry") opens, once. */
    fun notifyEntryReady() {
        val entry = requireArguments().getSerializable("authEntry") as AuthEntry? ?: return
        requireArguments().remove("authEntry")
        val origin = requireArguments().getSerializable("ssoOrigin") as SsoEventOrigin
        val directions = when (entry) {
            AuthEntry.LoginEmail -> AuthNavDirections.actionLoginEmail(origin, true, MarketingPreferenceSelection.NotApplicable, null)
            is AuthEntry.AccountCreated -> AuthNavDirections.actionAccountCreated(entry.email, origin)
        }
        requireView().post { navHost.navController.navigate(directions) }
    }
}

/** An e-mail step of the sign-in flow that has no screen yet: its title and the address it was given. */
class EmailStepFragment : TitledFragment() {
    override fun lines() = listOfNotNull(arguments?.getString("email"))
}
