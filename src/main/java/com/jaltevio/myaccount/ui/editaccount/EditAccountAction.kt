package com.jaltevio.myaccount.ui.editaccount

/** What the edit-my-details screen asks of its view model. */
sealed interface EditAccountAction {
    data class UpdateDisplayName(val value: String) : EditAccountAction
    data object Reset : EditAccountAction
    data object ClearUpdateEvent : EditAccountAction
}
