/*
 * Shows the account settings screen as Compose content inside a fragment and turns queued events
 * from MyAccountViewModel into navigation, dialogs and activity launches. onViewCreated collects
 * viewModel.events and passes each list to handleUiEvents, which branches on each event's type and
 * reads any payload from its data field. It also watches the "account_deleted" entry in the
 * current back stack entry's saved state and forwards a true value to the view model as
 * HandleAccountDeletedEvt. The AccountDeleted branch later sets that entry back to false before
 * showing its dialog.
 */
package com.jaltevio.myaccount.ui.myaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.jaltevio.domain.model.MyNotificationsTrigger
import com.jaltevio.domain.model.auth.AuthEntry
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.navigation.model.WebContentType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * With the annotation's argument form, Hilt generates Hilt_MyAccountFragment as a subclass of
 * BaseFragment, and this class extends the generated one to receive injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyAccountFragment : Hilt_MyAccountFragment(0) {

    /**
     * Scoped to this fragment, so the view model and its pending events outlive view recreation
     * such as configuration changes.
     */
    private val viewModel: MyAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view is detached, so it follows the view being torn down and rebuilt across
        // back-stack navigation.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SettingsScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events arrive as lists, and the arguments tie collection to the view lifecycle so it
        // runs only while the view is at least STARTED.
        collectWithLifecycle(
            flow = viewModel.events,
            lifecycleOwner = viewLifecycleOwner,
            minActiveState = Lifecycle.State.STARTED,
            ::handleUiEvents
        )

        // If there is no current back stack entry, nothing is collected. getStateFlow starts at
        // false when the key is unset, so only a true value written into this handle triggers the
        // deletion event.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            collectWithLifecycle(
                flow = getStateFlow("account_deleted", false),
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            ) { accountDeleted ->
                if (accountDeleted) {
                    viewModel.handleIntent(SettingsEvent.HandleAccountDeletedEvt)
                }
            }
        }
    }

    /**
     * Every event is passed back to viewModel.removeEvent after its branch runs, whichever branch it
     * takes.
     */
    private fun handleUiEvents(events: List<SettingsUiEvent>) {
        events.forEach {
            when (it.eventType) {
                SettingsEventType.DeleteAccount -> {
                    navigate(MyAccountFragmentDirections.actionToDeleteAccount())
                }
                SettingsEventType.AccountDeleted -> {
                    // Reset before the dialog is shown because the StateFlow would otherwise keep
                    // holding true, and it would send HandleAccountDeletedEvt again when
                    // collection restarts.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "account_deleted", false
                    )
                    showDialog(AccountDeletedDialogFragment())
                }
                SettingsEventType.OpenMyDetails -> {
                    navigate(MyAccountFragmentDirections.actionToEditMyAccount())
                }
                SettingsEventType.OpenMyReadingHistory -> {
                    navigate(MyAccountFragmentDirections.actionToArticlesReadHistory())
                }
                SettingsEventType.OpenMyComments -> {
                    navigate(MyAccountFragmentDirections.actionToMyComments())
                }
                SettingsEventType.OpenMyNotifications -> {
                    navigateEvent(SystemMessageBannerEvent.MyNotifications(trigger = MyNotificationsTrigger.SETTINGS))
                }
                SettingsEventType.OpenMyPrivacy -> {
                    navigate(MyAccountFragmentDirections.actionToMyPrivacy())
                }
                SettingsEventType.OpenAiNotice -> {
                    navigate(MyAccountFragmentDirections.actionToWebContent(WebContentType.AI_NOTICE))
                }
                SettingsEventType.OpenTermsAndConditions -> {
                    navigate(MyAccountFragmentDirections.actionToWebContent(WebContentType.TERMS_AND_CONDITIONS))
                }
                SettingsEventType.OpenRegistrationLogin -> {
                    navigateEvent(SystemMessageBannerEvent.Sso(SsoEventOrigin.MyAccount(Trigger.Screen)))
                }
                SettingsEventType.OpenPrivacyPolicy -> {
                    navigate(MyAccountFragmentDirections.actionToWebContent(WebContentType.PRIVACY_POLICY))
                }
                SettingsEventType.OpenFeedback -> {
                    navigate(MyAccountFragmentDirections.actionToFeedback())
                }
                SettingsEventType.AlreadyPremiumUser -> {
                    navigateEvent(SystemMessageBannerEvent.Sso(SsoEventOrigin.MyAccount(Trigger.ShareSubscription)))
                }
                SettingsEventType.OpenManageActiveSubscriptions -> {
                    // The as? cast turns null or non-Uri data into null, and
                    // openManageSubscriptions then does nothing.
                    openManageSubscriptions(it.data as? Uri)
                }
                SettingsEventType.OpenSubscriptionForm -> {
                    // Unlike the Uri branch, this plain cast requires data to hold a
                    // SubscriptionTrigger and fails otherwise.
                    navigateEvent(SystemMessageBannerEvent.SubscriptionForm(it.data as SubscriptionTrigger))
                }
                SettingsEventType.OpenAppShareOptions -> {
                    // data must hold the Intent to launch, and it is started from the host
                    // activity.
                    requireActivity().startActivity(it.data as Intent)
                }
                SettingsEventType.OpenDarkModeDialog -> {
                    navigate(MyAccountFragmentDirections.actionToAppThemeSettings())
                }
                SettingsEventType.OpenDevOptions -> {
                    navigate(MyAccountFragmentDirections.actionToDevOptionsCompose())
                }
                SettingsEventType.OpenLegacyDevOptions -> {
                    navigate(MyAccountFragmentDirections.actionToDevOptions())
                }
                SettingsEventType.OpenAlreadyVerifiedAccount -> {
                    // Uses the same SSO origin as OpenRegistrationLogin but also passes
                    // AuthEntry.LoginEmail as the entry point.
                    navigateEvent(
                        SystemMessageBannerEvent.Sso(
                            SsoEventOrigin.MyAccount(Trigger.Screen),
                            AuthEntry.LoginEmail
                        )
                    )
                }
                SettingsEventType.OpenMoreInfo -> {
                    // data must be a String, which is passed unchanged into AccountCreated.
                    navigateEvent(
                        SystemMessageBannerEvent.Sso(
                            SsoEventOrigin.MyAccount(Trigger.Screen),
                            AuthEntry.AccountCreated((it.data as String))
                        )
                    )
                }
                SettingsEventType.OpenAccessibilitySettings -> {
                    navigate(MyAccountFragmentDirections.actionToAccessibilitySettings())
                }
                SettingsEventType.OpenAppInPlayStore -> {
                    // When the fragment has no context, the call is skipped, and the event is
                    // still removed below.
                    context?.openPlayStoreAppPage()
                }
                SettingsEventType.OpenAppDetails -> {
                    navigate(MyAccountFragmentDirections.actionToAppDetails())
                }
                SettingsEventType.OpenUsernameEditDialog -> {
                    showDialog(UsernameEditDialogFragment())
                }
                SettingsEventType.OpenAppIcons -> {
                    navigateEvent(SystemMessageBannerEvent.ShowLegacyAppIconBanner)
                }
            }
            viewModel.removeEvent(it)
        }
    }

    /**
     * Does nothing for a null Uri. If no installed app can handle ACTION_VIEW for the Uri,
     * startActivity throws ActivityNotFoundException, which is logged instead of crashing the
     * screen.
     */
    private fun openManageSubscriptions(managementUri: Uri?) {
        managementUri?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, managementUri))
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex)
            }
        }
    }
}
