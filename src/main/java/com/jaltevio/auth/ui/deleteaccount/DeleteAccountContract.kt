package com.jaltevio.auth.ui.deleteaccount

import com.jaltevio.domain.model.auth.UserInfo

/** What the delete-account dialog shows, and what it shows once (loading, an error). */
object DeleteAccountContract {
    sealed interface ViewState {
        /** Nothing new to draw: the deletion is under way. */
        data object Idle : ViewState
        data class Confirm(val userInfo: UserInfo) : ViewState
        /** The dialog closes; [result] is whether the account was deleted. */
        data class Closed(val userInfo: UserInfo, val result: Boolean) : ViewState
        /** Nobody is signed in ([userInfo] null), so there is no account to delete. */
        data class Failed(val userInfo: UserInfo?) : ViewState
        data object Dismissed : ViewState
    }

    sealed interface SideEffect {
        data object ShowLoading : SideEffect
        data class ShowError(val userInfo: UserInfo?) : SideEffect
    }
}

/** What the user does in the dialog. */
sealed interface ViewEvent {
    data object Dismiss : ViewEvent
    data class Submit(val userInfo: UserInfo) : ViewEvent
}
