package com.jaltevio.myaccount.ui.myaccount

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.jaltevio.myaccount.R

/** Tells the user that their account was deleted. */
class AccountDeletedDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(requireContext()).setTitle(R.string.account_deleted)
            .setPositiveButton(android.R.string.ok, null).create()
}

class UsernameEditDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(requireContext()).setTitle(R.string.username_edit)
            .setPositiveButton(android.R.string.ok, null).create()
}

/** Opens this app's page in the Play Store app, or on the web where the store app is missing. */
fun Context.openPlayStoreAppPage() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (ex: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
