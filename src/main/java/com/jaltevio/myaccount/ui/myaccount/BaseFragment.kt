/*
 * Gives fragment screens shared helpers that navigate through the fragment's NavController, show
 * dialogs and collect a Flow tied to a lifecycle. Navigation goes either through generated
 * directions or by mapping a SystemMessageBannerEvent to a destination id and an argument bundle.
 * Flows are collected only while a given lifecycle owner is at least in a given state.
 */
package com.jaltevio.myaccount.ui.myaccount

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import resources.R

/** A screen of the main flow: navigation, dialogs and lifecycle-bound collection. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /** Opens the destination that a banner or system message event asks for. */
    fun navigateEvent(event: SystemMessageBannerEvent) {
        // This is a when expression over a sealed class with no else, so each new event subclass
        // needs its own branch here. For example, SubscriptionForm(trigger) becomes the
        // subscriptionDialog id with a bundle holding "trigger".
        val (destination, args) = when (event) {
            is SystemMessageBannerEvent.Sso -> R.id.authEntry to Bundle().apply {
                // authEntry defaults to null in Sso, so the bundle can carry a null under that
                // key.
                putSerializable("ssoOrigin", event.origin)
                putSerializable("authEntry", event.authEntry)
            }
            is SystemMessageBannerEvent.SubscriptionForm ->
                R.id.subscriptionDialog to Bundle().apply { putSerializable("trigger", event.trigger) }
            is SystemMessageBannerEvent.MyNotifications ->
                R.id.myNotifications to Bundle().apply { putSerializable("trigger", event.trigger) }
            // The app icons destination takes no arguments, so a null bundle is passed.
            SystemMessageBannerEvent.ShowLegacyAppIconBanner -> R.id.appIcons to null
        }
        findNavController().navigate(destination, args)
    }

    /**
     * The tag is the dialog class's simple name, so dialogs of one class share a tag. The child
     * fragment manager ties the dialog to this fragment.
     */
    fun showDialog(dialog: DialogFragment) = dialog.show(childFragmentManager, dialog::class.java.simpleName)

    fun <T> collectWithLifecycle(
        flow: Flow<T>,
        lifecycleOwner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        action: (T) -> Unit,
    ) {
        // repeatOnLifecycle starts a fresh collect each time the owner reaches minActiveState and
        // cancels it when the owner drops below. For STARTED, collection stops in onStop and
        // begins again in onStart. The launch ends with the owner's lifecycleScope.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minActiveState) { flow.collect { action(it) } }
        }
    }
}
