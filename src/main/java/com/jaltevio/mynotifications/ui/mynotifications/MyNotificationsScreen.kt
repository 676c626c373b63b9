/*
 * Renders a notification settings screen that copies a view model's permission, service and
 * preference status into Compose state and lets the user change it. On first composition the
 * screen reads the view model into four remembered states. A lifecycle observer then receives
 * three of them (not the comment preference) to update while the screen is attached. Each card's
 * callback writes back to the view model inside a coroutine launched from the composition's scope.
 * Cards render top to bottom: the master switch, the comment switch, the push section checkboxes
 * when the view model allows them, and a card routing to onDismiss when permission is missing.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jaltevio.domain.model.MyNotificationsTrigger
import app.designsystem.components.AppCard as ReachPlcCard
import app.designsystem.components.FilledTopAppBar as JalteVioFilledTopAppBar
import designsystem.ReachPlcSimpleTopAppBar
import kotlinx.coroutines.launch
import model.NotificationSection
import modifiers.contentInsetsPadding
import app.palette.AppTheme as ReachPlcTheme
import app.palette.AppTheme as ReachTheme
import resources.R

// region Composable Entry Point

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MyNotificationsScreen(
    viewModel: MyNotificationsViewModel = hiltViewModel(),
    notificationSections: List<NotificationSection>,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
    trigger: MyNotificationsTrigger,
) {
    // Each flag is read once, because remember runs its block only on the first composition. Later
    // changes arrive only through the lifecycle observer below or the toggle callbacks.
    val viewDisabled = remember { mutableStateOf(!viewModel.isPermissionGranted()) }
    val viewRunning = remember { mutableStateOf(viewModel.isServiceRunning()) }
    // Derived from the two states above only at creation. For example, permission granted and
    // service running gives true. It is not recomputed when those states change, so it moves only
    // where code assigns it directly; the master toggle does this through isServiceEnabled.
    val viewEnabled = remember {
        mutableStateOf(!viewDisabled.value && viewRunning.value)
    }
    // Not handed to the lifecycle observer, so after the first read it changes only through the
    // comment switch.
    val viewInAppNotificationsEnabled = remember { mutableStateOf(viewModel.isPrefEnabled()) }
    // The scope is tied to this composable, so view model calls launched from it are cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner. If the owner changes, onDispose removes the old observer before a
    // new one is added, so only one observer at a time writes into the shared states.
    DisposableEffect(lifecycleOwner) {
        val observer = MyNotificationsLifecycleObserver(
            viewModel = viewModel,
            viewDisabled = viewDisabled,
            viewRunning = viewRunning,
            viewEnabled = viewEnabled,
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    ReachPlcTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true },
            topBar = {
                // The top bar style depends on where the screen was opened from
                when (trigger) {
                    // Both branches pass onBack as the back action, so only the bar's styling
                    // differs between the two triggers.
                    MyNotificationsTrigger.SETTINGS -> JalteVioFilledTopAppBar(
                        title = stringResource(R.string.my_notifications_title),
                        onNavigationClick = onBack,
                    )
                    MyNotificationsTrigger.HOME_FEED ->
                        ReachPlcSimpleTopAppBar(stringResource(R.string.my_notifications_title), onBack)
                }
            },
            containerColor = ReachTheme.colors.background.primary,
            contentWindowInsets = WindowInsets.statusBars,
        ) { innerPaddings ->
            Column(
                modifier = Modifier.padding(innerPaddings)
                    .contentInsetsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(ReachTheme.dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The master switch shows viewRunning, not viewEnabled, so it can read on while
                // the push checkboxes stay disabled.
                InAppNotificationsSwitchCard(
                    enabled = viewRunning.value,
                    onToggle = { enabled ->
                        scope.launch {
                            // Assigned before the view model call so the switch moves at once.
                            // Turning it on without permission leaves it off: true && false gives
                            // false.
                            viewRunning.value = enabled && viewModel.isPermissionGranted()
                            viewModel.onMasterToggle(enabled)
                            // This is read after onMasterToggle, so the push checkboxes
                            // follow whatever that call changed.
                            viewEnabled.value = viewModel.isServiceEnabled()
                        }
                    },
                )
                // The local state flips before the view model write is launched, so the switch
                // moves immediately whether or not the write has finished.
                CommentNotificationsCard(
                    enabled = viewInAppNotificationsEnabled.value,
                    onToggle = { enabled ->
                        viewInAppNotificationsEnabled.value = enabled
                        scope.launch { viewModel.setCommentNotificationsEnabled(enabled) }
                    },
                )
                // Without braces, the if guards only the assignment. The checkbox keeps its value
                // while the service is disabled, but onSectionToggled runs on every tap.
                if (viewModel.shouldShowPushSections()) PushSectionsCard(
                    sections = notificationSections,
                    enabled = viewEnabled.value,
                    onToggle =
                        { item, enabled -> if (viewModel.isServiceEnabled()) item.enabledState.value = enabled
                            viewModel.onSectionToggled(item)
                        }
                )
                // Shown only while viewDisabled is true. Within this function that state is set
                // only at first composition, and the lifecycle observer is the only other code
                // handed it.
                if (viewDisabled.value) OsNotificationsCard(
                    onClick = onDismiss
                )
            }
        }
    }
}
// end region Composable Entry Point

// region Private Composables

// Cards & UI primitives

@Composable
private fun CommentNotificationsCard(enabled: Boolean, onToggle: (Boolean) -> Unit = {}) {
    // Heading and description sit above a row in which the weighted text takes the remaining width
    // and pushes the switch to the right edge. The switch is fully controlled: it shows only the
    // enabled value passed in and reports taps through onToggle.
    ReachPlcCard(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.padding(ReachTheme.dimens.cardPadding),
            verticalArrangement = Arrangement.spacedBy(ReachTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.in_app_comments_label),
                modifier = Modifier.align(Alignment.Start),
                color = ReachTheme.colors.text.primary,
                style = ReachTheme.typography.heading,
            )
            Text(
                text = stringResource(R.string.in_app_comments_description),
                color = ReachTheme.colors.text.secondary,
                style = ReachTheme.typography.body,
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.in_app_notifications_description),
                    modifier = Modifier.weight(1f),
                    color = ReachTheme.colors.text.secondary,
                    style = ReachTheme.typography.body,
                )
                // When checked, the track is accent and the thumb is on-accent. When unchecked,
                // the two colors swap, while the border stays accent in both states.
                Switch(
                    checked = enabled,
                    onCheckedChange = onToggle,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = ReachTheme.colors.toggle.onAccent,
                        checkedTrackColor = ReachTheme.colors.toggle.accent,
                        checkedBorderColor = ReachTheme.colors.toggle.accent,
                        uncheckedThumbColor = ReachTheme.colors.toggle.accent,
                        uncheckedTrackColor = ReachTheme.colors.toggle.onAccent,
                        uncheckedBorderColor = ReachTheme.colors.toggle.accent,
                    ),
                )
            }
        }
    }
}

/**
 * Lists one checkbox row per section beneath a heading, a description and the general news switch.
 * An empty list leaves just those header parts.
 */
@Composable
private fun PushSectionsCard(
    sections: List<NotificationSection>,
    enabled: Boolean,
    onToggle: (NotificationSection, Boolean) -> Unit = { _, _ -> }
) {
    ReachPlcCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(ReachTheme.dimens.cardPadding)) {
            Text(
                text = stringResource(R.string.my_notifications_label),
                modifier = Modifier.align(Alignment.Start),
                color = ReachTheme.colors.text.primary,
                style = ReachTheme.typography.heading
            )
            // This column has no spacedBy arrangement, so the gaps come only from these explicit
            // spacers.
            Spacer(modifier = Modifier.height(ReachTheme.dimens.spacing))
            Text(
                text = stringResource(R.string.my_notifications_description),
                modifier = Modifier.align(Alignment.Start),
                color = ReachTheme.colors.text.secondary,
                style = ReachTheme.typography.body
            )
            Spacer(modifier = Modifier.height(ReachTheme.dimens.spacing))
            GeneralNewsSwitch()
            sections.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Reading item.enabledState.value during composition makes the row redraw
                    // whenever that state changes, wherever it is written. When enabled is false
                    // the checkbox ignores taps, so onToggle cannot fire for that row.
                    Checkbox(
                        checked = item.enabledState.value,
                        onCheckedChange = { c -> onToggle(item, c) },
                        enabled = enabled,
                        colors = CheckboxDefaults.colors(
                            checkedColor = ReachTheme.colors.toggle.accent,
                            checkmarkColor = ReachTheme.colors.toggle.onAccent,
                            disabledCheckedColor = ReachTheme.colors.toggle.disabled,
                            disabledUncheckedColor = ReachTheme.colors.toggle.disabled,
                        ),
                    )
                    // The label turns grey with the same disabled color the checkbox uses, so text
                    // and box change together.
                    Text(
                        item.title,
                        color = if (enabled) ReachTheme.colors.toggle.label else ReachTheme.colors.toggle.disabled,
                        style = ReachTheme.typography.body
                    )
                }
            }
        }
    }
}

/**
 * With enabled false and a null onCheckedChange, the switch is a fixed, non-interactive off
 * indicator. It has no label and takes no parameters, so it looks the same on every render.
 */
@Composable
private fun GeneralNewsSwitch() {
  ReachPlcCard {
    Switch(enabled = false, checked = false, onCheckedChange = null)
  }
}

/**
 * Uses the same row layout and switch colors as the comment card but has no spacedBy arrangement,
 * so the heading and the row sit with no gap between them.
 */
@Composable
private fun InAppNotificationsSwitchCard(enabled: Boolean, onToggle: (Boolean) -> Unit = {}) {
  ReachPlcCard(modifier = Modifier.fillMaxWidth()) {
    Column(
        modifier = Modifier.padding(ReachTheme.dimens.cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
          stringResource(R.string.in_app_notifications_label),
          modifier = Modifier.align(Alignment.Start),
          color = ReachTheme.colors.text.primary,
          style = ReachTheme.typography.heading
      )
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.in_app_notifications_description),
            modifier = Modifier.weight(1f),
            color = ReachTheme.colors.text.secondary,
            style = ReachTheme.typography.body
        )
        Switch(
            checked = enabled,
            onCheckedChange = onToggle,
            colors = SwitchDefaults.colors(
                checkedThumbColor = ReachTheme.colors.toggle.onAccent,
                checkedTrackColor = ReachTheme.colors.toggle.accent,
                checkedBorderColor = ReachTheme.colors.toggle.accent,
                uncheckedThumbColor = ReachTheme.colors.toggle.accent,
                uncheckedTrackColor = ReachTheme.colors.toggle.onAccent,
                uncheckedBorderColor = ReachTheme.colors.toggle.accent,
            ),
        )
      }
    }
  }
}

/**
 * Prompt shown while notification permission is missing. The button's only action is the caller's
 * onClick, and the button is pinned to the card's end edge.
 */
@Composable
private fun OsNotificationsCard(onClick: () -> Unit) {
  ReachPlcCard(modifier = Modifier.fillMaxWidth()) {
    Column(
        modifier = Modifier.padding(ReachTheme.dimens.cardPadding),
        verticalArrangement = Arrangement.spacedBy(ReachTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
          stringResource(R.string.no_notifications_label),
          modifier = Modifier.align(Alignment.Start),
          color = ReachTheme.colors.text.primary,
          style = ReachTheme.typography.heading
      )
      Text(
          stringResource(R.string.no_notifications_description),
          color = ReachTheme.colors.text.secondary,
          style = ReachTheme.typography.body
      )
      Button(
          onClick = { onClick() },
          modifier = Modifier.align(Alignment.End),
          colors = ButtonDefaults.buttonColors(
              containerColor = ReachTheme.colors.button.container,
              contentColor = ReachTheme.colors.button.content,
          ),
      ) {
        Text(stringResource(R.string.no_notifications_button))
      }
    }
  }
}
// end region UI primitives

// end region Private Composables
