package com.jaltevio.myaccount.ui.editaccount

/** The signed-in user's current display name and e-mail. */
data class UserDetails(val displayName: String = "", val email: String = "")
