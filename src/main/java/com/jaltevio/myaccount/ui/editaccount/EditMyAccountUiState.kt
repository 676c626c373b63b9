package com.jaltevio.myaccount.ui.editaccount

/** The edit-my-details screen: the name being saved, the check and update in progress and their outcome. */
data class EditMyAccountUiState(
    val isIdle: Boolean = false,
    val displayName: String = "",
    val isCheckInProgress: Boolean = false,
    val isUpdateInProgress: Boolean = false,
    val checkApiError: String? = null,
    val updateEvent: UpdateEvent? = null,
) {
    /** How the update ended: [apiError] is the server's message for [Type.ErrorApi]. */
    data class UpdateEvent(val apiError: String = "", val type: Type = Type.ErrorApi) {
        enum class Type { Success, ErrorNoConnection, ErrorApi }
    }
}
