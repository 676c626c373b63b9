/*
 * Builds the My account screen in Compose from the view model's UI state: the account section, a
 * premium section when subscriptions are enabled, and an about card of entries that each send a
 * SettingsEvent to handleIntent. A completed subscription restore shows a snackbar, and its action
 * buttons are turned into further events. The UI state, the dev mode flag and the restore state
 * are collected with the lifecycle, so a change in any of them recomposes the screen.
 */
package com.jaltevio.myaccount.ui.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.AppCard
import app.palette.AppTheme
import app.premium.AccountContent
import app.premium.PremiumContent
import app.premium.SectionTitle
import app.premium.SnackbarAction
import app.premium.SubscriptionRestoreResultSnackbar
import app.premium.SubscriptionRestoreResultSnackbarVisuals
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.myaccount.R
import settings.SettingsOptionItem

/** My account: the account and premium sections, then an entry for each of the app's settings. */
@Composable
fun SettingsScreen(viewModel: MyAccountViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val isDevModeEnabled by viewModel.isDevModeEnabled.collectAsStateWithLifecycle()
    // The restore state is a flow held inside the premium state, so it is collected on its own and
    // reads Idle until the flow emits.
    val restoreState by state.premium.subscriptionRestoresState.collectAsStateWithLifecycle(RestoreState.Idle)
    val onEvent = viewModel::handleIntent
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on restoreState, so a snackbar appears only when the state changes to RestoreComplete,
    // and other states do nothing. A further change cancels the effect, and the waiting
    // showSnackbar call is cancelled with it. Once the user is logged in, the sign in label is
    // null, so the snackbar offers only subscribe.
    LaunchedEffect(restoreState) {
        (restoreState as? RestoreState.RestoreComplete)?.let {
            snackbarHostState.showSnackbar(
                SubscriptionRestoreResultSnackbarVisuals(
                    message = context.getString(it.localizedMessage),
                    registerOrSignInActionLabel = context.getString(R.string.sign_in).takeUnless { state.isLoggedIn },
                    subscribeActionLabel = context.getString(R.string.subscribe),
                )
            )
        }
    }

    AppTheme {
        Scaffold(
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data ->
                    SubscriptionRestoreResultSnackbar(snackbarData = data, onAction = { action ->
                        data.dismiss()
                        when (action) {
                            // The snackbar has already been dismissed above, so it does not stay
                            // over whatever this event opens.
                            SnackbarAction.RegisterOrSignIn -> onEvent(SettingsEvent.OpenLoginOrRegister)
                            // A subscription started from the snackbar always carries the SETTINGS
                            // trigger.
                            SnackbarAction.Subscribe -> onEvent(SettingsEvent.OpenSubscription(SubscriptionTrigger.SETTINGS))
                        }
                    })
                }
            },
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(AppTheme.dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
            ) {
                AccountContent(
                    accountUserState = state.userState,
                    isAuthorised = state.isLoggedIn,
                    isGdpr = state.gdprApplies,
                    onEvent = onEvent,
                )
                // When subscriptions are off, the premium section and its restore controls are
                // left out entirely, while the restore snackbar effect above still runs.
                if (state.premium.isSubscriptionsEnabled) {
                    PremiumContent(
                        isCommentingEnabled = state.isPianoApp,
                        subscriptionState = state.premium,
                        restoreState = restoreState,
                        onEvent = onEvent,
                    )
                }
                SectionTitle(text = stringResource(R.string.about))
                AppCard {
                    // The share text is read here in composition because stringResource is a
                    // composable call and cannot run inside the click lambda. The resolved text
                    // travels inside the event.
                    val shareText = stringResource(R.string.share_app_text)
                    // listOfNotNull drops the two developer entries while dev mode is off, so the
                    // card lists ten entries then and twelve with dev mode on.
                    val entries = listOfNotNull(
                        R.string.ai_notice to SettingsEvent.OpenAiNotice,
                        R.string.terms_and_conditions to SettingsEvent.OpenTermsConditions,
                        R.string.privacy_policy to SettingsEvent.OpenPrivacyPolicy,
                        R.string.feedback to SettingsEvent.OpenFeedback,
                        R.string.app_theme to SettingsEvent.OpenDarkModeDialog,
                        R.string.accessibility_settings to SettingsEvent.OpenAccessibilitySettings,
                        R.string.app_icons to SettingsEvent.OpenAppIcons,
                        R.string.share_app to SettingsEvent.OpenShareApp(shareText),
                        R.string.app_in_play_store to SettingsEvent.OpenAppInPlayStore,
                        R.string.app_details to SettingsEvent.OpenAppDetails,
                        (R.string.dev_options to SettingsEvent.OpenDevOptions).takeIf { isDevModeEnabled },
                        (R.string.legacy_dev_options to SettingsEvent.OpenLegacyDevOptions).takeIf { isDevModeEnabled },
                    )
                    // Each event's toString becomes the row's test tag.
                    entries.forEach { (title, event) ->
                        SettingsOptionItem(
                            icon = R.drawable.ic_settings_item,
                            title = stringResource(title),
                            description = "",
                            onClick = { onEvent(event) },
                            testTag = event.toString(),
                        )
                    }
                    // The version row takes its title from a format string filled with the current
                    // version, and each tap sends VersionClicked.
                    SettingsOptionItem(
                        icon = R.drawable.ic_settings_item,
                        title = stringResource(R.string.app_version_name, state.currentAppVersion),
                        description = "",
                        onClick = { onEvent(SettingsEvent.VersionClicked) },
                        testTag = "version",
                    )
                }
            }
        }
    }
}
