/*
 * Keeps three Compose states in step with the notification permission and the push service on each
 * resume, so changes made in system settings or through the permission prompt show when the screen
 * comes back.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Reads the permission and the push service's state again each time the screen resumes. */
class MyNotificationsLifecycleObserver(
    private val viewModel: MyNotificationsViewModel,
    private val viewDisabled: MutableState<Boolean>,
    private val viewRunning: MutableState<Boolean>,
    private val viewEnabled: MutableState<Boolean>,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewDisabled.value = !viewModel.isPermissionGranted()
        viewRunning.value = viewModel.isServiceRunning()
        // Enabled needs both conditions. For example, with permission granted and the service
        // stopped, it is false.
        viewEnabled.value = !viewDisabled.value && viewRunning.value
    }
}
