/*
 * Hosts the notifications settings screen in a fragment through a ComposeView. It reads the
 * trigger from the navigation arguments and the sections from the view model, passes both to
 * MyNotificationsScreen, and turns back and dismiss into navigateUp. While the view is at least
 * started, it collects the events the view model queues, acts on each one and then removes it.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.jaltevio.myaccount.ui.myaccount.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** My notifications: the screen with its sections, opened from My account or the home feed ([MyNotificationsFragmentArgs]). */
@AndroidEntryPoint(BaseFragment::class)
class MyNotificationsFragment : Hilt_MyNotificationsFragment(0) {

    private val viewModel: MyNotificationsViewModel by viewModels()

    // The screen reads the permission again when it resumes after the system's prompt.
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = MyNotificationsFragmentArgs.fromBundle(requireArguments())
        // Sections are read once each time the view is created, and the same list is used on every
        // recomposition.
        val sections = viewModel.getSections()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyNotificationsScreen(
                    viewModel = viewModel,
                    notificationSections = sections,
                    onBack = { findNavController().navigateUp() },
                    onDismiss = { findNavController().navigateUp() },
                    trigger = args.trigger,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every event in the delivered list is removed after it is handled. This includes
        // OpenArticleComments, which this screen ignores.
        collectWithLifecycle(viewModel.getEvents(), viewLifecycleOwner, Lifecycle.State.STARTED) { events ->
            events.forEach {
                when (it.event) {
                    NotificationsEvent.RequestNotificationsPermission -> requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    // The activity is passed because opening system settings needs an activity
                    // context.
                    NotificationsEvent.OpenNotificationsSystemSettings -> viewModel.onSettingsOpened(requireActivity())
                    NotificationsEvent.OpenArticleComments -> Unit
                }
                viewModel.removeEvent(it)
            }
        }
    }
}
