/*
 * Drives the edit-display-name screen: a trimmed new name is checked for network access, then for
 * availability with the auth service, then saved using the session's access token, after which the
 * stored user info is refreshed. All progress, errors and one-shot update events go into one state
 * flow through applyState, which keeps any field passed as null. A new name that passes the early
 * checks cancels the running job first, so only the latest request writes state. After a
 * successful save the state returns to idle one second later.
 */
package com.jaltevio.myaccount.ui.editaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthService
import auth.UserSession
import com.jaltevio.domain.model.auth.AuthException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import errors.AuthErrorType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkChecker
import result.Failure
import result.Success

@HiltViewModel
class EditMyAccountViewModel @Inject constructor(
    private val loginRepository: UserSession,
    private val authRepository: AuthService,
    private val networkChecker: NetworkChecker,
) : ViewModel() {

    private val mutableState = MutableStateFlow(EditMyAccountUiState(isIdle = true))
    val state = mutableState.asStateFlow()

    /**
     * Current name and email from the session, used to skip unchanged names; it holds
     * UserDetails() until the upstream emits while subscribed.
     */
    val displayName = loginRepository.observeUserInfo()
        .map { UserDetails(it.displayName, it.email) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserDetails())

    /**
     * The running check-and-update coroutine, kept so a newer name can cancel it.
     */
    private var updateJob: Job? = null

    fun onAction(action: EditAccountAction) {
        when (action) {
            is EditAccountAction.UpdateDisplayName -> updateDisplayName(action.value.trim())
            // Discards the name, errors and any event by rebuilding a fresh idle state.
            EditAccountAction.Reset -> applyState(isIdle = true)
            // Removes only the event, after the UI has handled it; other fields stay as they are.
            EditAccountAction.ClearUpdateEvent -> applyState(clearUpdateEvent = true)
        }
    }

    private fun updateDisplayName(newDisplayName: String) {
        // Returning here leaves any earlier job running and the state untouched.
        if (newDisplayName.isEmpty() || newDisplayName == displayName.value.displayName) {
            return
        }

        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // A new name starts with no check error from an earlier one.
            mutableState.update { it.copy(checkApiError = null) }
            // applyState cannot set checkApiError to null, because null means "keep", so the
            // update above clears it directly.
            applyState(
                isCheckInProgress = true,
                newDisplayNameValue = newDisplayName,
            )

            // Without a connection no service call is made and the check flag is turned off.
            if (networkChecker.isConnected().not()) {
                applyState(
                    isCheckInProgress = false,
                    updateEvent = EditMyAccountUiState.UpdateEvent(
                        apiError = "",
                        type = EditMyAccountUiState.UpdateEvent.Type.ErrorNoConnection,
                    ),
                )
                return@launch
            }

            // Success with true means the name is free; false means it is taken.
            val checkResult = authRepository.isNicknameAvailable(newDisplayName)

            // Failure shows the error next to the name; no update event is sent.
            if (checkResult is Failure) {
                applyState(
                    isCheckInProgress = false,
                    checkApiError = (checkResult.error as AuthException).errorMessage,
                )
            }

            if (checkResult is Success) {
                // A taken name is reported with the generic unexpected-error message.
                if (checkResult.data.not()) {
                    applyState(
                        isCheckInProgress = false,
                        checkApiError = AuthException.Builder(AuthErrorType.UNEXPECTED_ERROR).build()
                            .errorMessage,
                    )
                } else {
                    updateDisplayNameAfterCheck(newDisplayName)
                }
            }
        }
    }

    /**
     * Runs inside updateJob, so cancelling that job also stops this save.
     */
    private suspend fun updateDisplayNameAfterCheck(newDisplayName: String) {
        applyState(
            isCheckInProgress = false,
            isUpdateInProgress = true,
        )

        // A null token becomes empty and is reported as an empty-token error below.
        val accessToken = loginRepository.accessToken.orEmpty()

        if (accessToken.isEmpty()) {
            applyState(
                isUpdateInProgress = false,
                updateEvent = EditMyAccountUiState.UpdateEvent(
                    apiError = AuthException.Builder(AuthErrorType.EMPTY_TOKEN).build().errorMessage,
                ),
            )
            return
        }

        val updateResult = authRepository.updateNickname(
            accessToken = accessToken,
            nickname = newDisplayName,
        )

        if (updateResult is Failure) {
            applyState(
                isUpdateInProgress = false,
                updateEvent = EditMyAccountUiState.UpdateEvent(
                    apiError = (updateResult.error as AuthException).errorMessage,
                ),
            )
        }

        if (updateResult is Success) {
            applyState(
                isUpdateInProgress = false,
                updateEvent = EditMyAccountUiState.UpdateEvent(
                    type = EditMyAccountUiState.UpdateEvent.Type.Success,
                ),
            )
            // Refresh the stored user info on the IO dispatcher and wait for it to finish
            CoroutineScope(Dispatchers.IO).launch {
                loginRepository.refreshUserInfo()
            }.join()
            // Keeps the success state visible for one second; if the job is cancelled here or
            // while joining, the reset to idle is skipped.
            delay(1.seconds)
            applyState(isIdle = true)
        }
    }

    // A null argument keeps the current value; isIdle = true resets the whole state
    private fun applyState(
        isIdle: Boolean? = null,
        newDisplayNameValue: String? = null,
        isCheckInProgress: Boolean? = null,
        isUpdateInProgress: Boolean? = null,
        checkApiError: String? = null,
        clearUpdateEvent: Boolean = false,
        updateEvent: EditMyAccountUiState.UpdateEvent? = null,
    ) {
        // update retries the lambda if the value changed concurrently, so it must stay free of
        // side effects.
        mutableState.update { currentState ->
            if (isIdle == true) {
                // With isIdle true, every other argument is ignored.
                EditMyAccountUiState(isIdle = true)
            } else {
                // For example, applyState(isCheckInProgress = false) changes only that flag;
                // clearUpdateEvent takes precedence over a passed updateEvent.
                currentState.copy(
                    isIdle = isIdle ?: currentState.isIdle,
                    displayName = newDisplayNameValue ?: currentState.displayName,
                    isCheckInProgress = isCheckInProgress ?: currentState.isCheckInProgress,
                    isUpdateInProgress = isUpdateInProgress ?: currentState.isUpdateInProgress,
                    checkApiError = checkApiError ?: currentState.checkApiError,
                    updateEvent = if (clearUpdateEvent) null else updateEvent
                        ?: currentState.updateEvent,
                )
            }
        }
    }
}
