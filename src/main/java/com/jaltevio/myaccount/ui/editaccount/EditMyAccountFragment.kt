/*
 * Shows the edit-my-details screen in Compose inside a fragment: the fragment hosts a ComposeView
 * whose content is EditMyAccountScreen, and navigating up pops the back stack. The screen reads
 * the view model's state and the user's current details, and keeps the typed name locally. It
 * sends actions to save the name, reset the last outcome or dismiss it, and disables the field and
 * button while a check or an update runs.
 */
package com.jaltevio.myaccount.ui.editaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.AppTextField
import app.designsystem.components.FilledButton
import app.designsystem.components.FilledTopAppBar
import app.designsystem.components.LoadingWheel
import app.designsystem.components.TextButton
import app.palette.AppTheme
import com.jaltevio.myaccount.R
import com.jaltevio.myaccount.ui.editaccount.EditMyAccountUiState.UpdateEvent
import dagger.hilt.android.AndroidEntryPoint

/** My details: the signed-in user's display name and e-mail, and a field to choose a new display name. */
@AndroidEntryPoint(Fragment::class)
class EditMyAccountFragment : Hilt_EditMyAccountFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, not when the
            // view detaches, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // popBackStack returns to the previous destination in the graph.
            setContent { EditMyAccountScreen(onNavigateUp = { findNavController().popBackStack() }) }
        }
}

/**
 * viewModel defaults to the Hilt view model of the composition's owner, here the hosting fragment,
 * and callers may pass another one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditMyAccountScreen(onNavigateUp: () -> Unit, viewModel: EditMyAccountViewModel = hiltViewModel()) {
    // Both flows are collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val details by viewModel.displayName.collectAsStateWithLifecycle()
    // rememberSaveable keeps the typed name across configuration changes and process restore; it
    // starts empty, not as the current name.
    var newName by rememberSaveable { mutableStateOf("") }
    // Either phase counts as busy: a finished check with an update still running keeps the field
    // and button disabled.
    val isBusy = state.isCheckInProgress || state.isUpdateInProgress
    // Shared by the button and the keyboard's Done action, so both save the same way.
    val save = { viewModel.onAction(EditAccountAction.UpdateDisplayName(newName)) }

    AppTheme {
        Scaffold(topBar = { FilledTopAppBar(title = stringResource(R.string.my_details), onNavigationClick = onNavigateUp) }) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(AppTheme.dimens.contentPadding), verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)) {
                // Shows the details flow, not the typed name, so this label changes only when the
                // view model publishes new details.
                Text(stringResource(R.string.display_name_two_dots) + details.displayName, color = AppTheme.colors.text.primary)
                Text(stringResource(R.string.email_two_dots) + details.email, color = AppTheme.colors.text.primary)
                // Reset is skipped while busy, so the outcome of a save still running is not
                // cleared.
                AppTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = newName,
                    // A new name clears the last one's outcome.
                    onValueChange = { newName = it; if (!isBusy) viewModel.onAction(EditAccountAction.Reset) },
                    enabled = !isBusy,
                    placeholder = stringResource(R.string.new_display_name),
                    singleLine = true,
                    keyboardActions = KeyboardActions(onDone = { save() }),
                )
                // Disabled while busy, so no second save can start during a check or an update.
                FilledButton(enabled = !isBusy, onClick = save) { Text(stringResource(R.string.save)) }
                // The wheel shows for both phases, matching the disabled controls.
                if (isBusy) LoadingWheel()
                // The check's error is shown on its own line in the negative color, apart from the
                // update outcome below.
                state.checkApiError?.let { Text(it, color = AppTheme.colors.negative.base) }
                // An outcome stays on screen until Dismiss clears it or typing a new name resets
                // it.
                state.updateEvent?.let { event ->
                    Text(
                        when (event.type) {
                            UpdateEvent.Type.Success -> stringResource(R.string.display_name_updated)
                            UpdateEvent.Type.ErrorNoConnection -> stringResource(R.string.no_connection)
                            // Only ErrorApi shows the server's message; the other two types use
                            // fixed strings.
                            UpdateEvent.Type.ErrorApi -> event.apiError
                        },
                        color = AppTheme.colors.text.primary,
                    )
                    // ClearUpdateEvent removes only the outcome; the typed name stays in the
                    // field.
                    TextButton(onClick = { viewModel.onAction(EditAccountAction.ClearUpdateEvent) }) { Text(stringResource(R.string.dismiss)) }
                }
            }
        }
    }
}
