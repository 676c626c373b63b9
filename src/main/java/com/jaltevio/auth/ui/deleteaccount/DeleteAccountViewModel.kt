/*
 * Drives the delete-account dialog through one state flow and one channel of one-off effects, both
 * bound to the dialog together with its events by bind. The first state is chosen from the
 * session's user info. Submit moves to Idle, sends ShowLoading and calls the account service with
 * the session's access token; on success the session is cleared only if the server reports a
 * deletion, and the dialog closes with that result.
 */
package com.jaltevio.auth.ui.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthService
import auth.UserSession
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.jaltevio.auth.ui.deleteaccount.DeleteAccountContract.SideEffect
import com.jaltevio.auth.ui.deleteaccount.DeleteAccountContract.ViewState
import com.jaltevio.domain.model.auth.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success

/**
 * Deletes the signed-in account on the account server when the user confirms, then ends the session.
 * A failure leaves the account and shows the error, from which the user can try again.
 */
@HiltViewModel
internal class DeleteAccountViewModel @Inject constructor(
    private val loginRepository: UserSession,
    private val authRepository: AuthService,
) : ViewModel() {

    /**
     * Chosen once, when the view model is created: readable user info gives Confirm with that
     * user, and any failure gives Failed(null).
     */
    private val state = MutableStateFlow(
        when (val userInfo = loginRepository.userInfoResult) {
            is Success -> ViewState.Confirm(userInfo.value)
            is Failure -> ViewState.Failed(null)
        }
    )
    /**
     * BUFFERED lets trySend queue effects while the dialog is stopped and nothing collects;
     * receiveAsFlow hands each effect to one collector, once.
     */
    private val sideEffects = Channel<SideEffect>(Channel.BUFFERED)

    /** Draws the state and side effects on [view] and takes its events while [lifecycle] is started. */
    fun bind(view: DeleteAccountDialogFragment, lifecycle: Lifecycle) {
        // START_STOP subscribes on start and cancels on stop; the state flow replays its current
        // value on every restart, and queued effects arrive then.
        bind(lifecycle, BinderLifecycleMode.START_STOP) {
            state bindTo view
            sideEffects.receiveAsFlow() bindTo { view.handleSideEffect(it) }
            view.events bindTo { onEvent(it) }
        }
    }

    private fun onEvent(event: ViewEvent) = when (event) {
        // Dismissed is kept as state rather than an effect, so a dialog stopped at that moment
        // still gets it when it starts again.
        ViewEvent.Dismiss -> state.value = ViewState.Dismissed
        is ViewEvent.Submit -> deleteAccount(event.userInfo)
    }

    private fun deleteAccount(userInfo: UserInfo) {
        // Leaves Confirm before the call; the loading view comes from the ShowLoading effect, not
        // from the state.
        state.value = ViewState.Idle
        sideEffects.trySend(SideEffect.ShowLoading)
        // Runs in viewModelScope, so the call is cancelled if the view model is cleared. On
        // Failure the state stays Idle and ShowError carries the user, so a retry can Submit them
        // again.
        viewModelScope.launch {
            // With no access token the call still runs, sending an empty string.
            when (val result = authRepository.deleteAccount(loginRepository.accessToken.orEmpty())) {
                is Success -> {
                    // Success carries whether the server deleted the account. Only true clears the
                    // session, and Closed reports the same flag: Success(false) closes with result
                    // false and keeps the session.
                    if (result.value) loginRepository.clearSession()
                    state.value = ViewState.Closed(userInfo, result.value)
                }
                is Failure -> sideEffects.trySend(SideEffect.ShowError(userInfo))
            }
        }
    }
}
