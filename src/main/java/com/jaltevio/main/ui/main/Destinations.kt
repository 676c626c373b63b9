package com.jaltevio.main.ui.main

import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.features.AppInfo
import com.jaltevio.navigation.model.WebContentType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.R

/** A destination that shows its title and the lines that [lines] gives. */
open class TitledFragment : Fragment() {
    open fun lines(): List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // A label may name the destination's arguments, as {topicName} does.
            val title = findNavController().currentDestination?.fillInLabel(requireContext(), arguments).toString()
            setContent {
                Column(Modifier.padding(16.dp)) {
                    Text(title)
                    lines().forEach { Text(it) }
                }
            }
        }
}

/** One of the app's web pages ([WebContentType]), at the address the app's base URL gives it. */
@AndroidEntryPoint(TitledFragment::class)
class WebContentFragment : Hilt_WebContentFragment() {
    @Inject lateinit var appInfo: AppInfo

    override fun lines(): List<String> {
        val type = requireArguments().getSerializable("webContentType") as WebContentType
        return listOf(type.name, appInfo.baseUrl + "pages/" + type.name.lowercase())
    }
}

/** The running build: version and server. */
@AndroidEntryPoint(TitledFragment::class)
class AppDetailsFragment : Hilt_AppDetailsFragment() {
    @Inject lateinit var appInfo: AppInfo

    override fun lines() = with(appInfo) {
        listOf(getString(R.string.app_version, versionName, versionCode), baseUrl, if (isDebug) "debug" else "release")
    }
}

/** Chooses the app's light or dark theme; the system keeps the choice for the app. */
class AppThemeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val modes = intArrayOf(UiModeManager.MODE_NIGHT_AUTO, UiModeManager.MODE_NIGHT_NO, UiModeManager.MODE_NIGHT_YES)
        val uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_theme)
            .setSingleChoiceItems(R.array.app_theme_choices, modes.indexOf(uiModeManager.nightMode).coerceAtLeast(0)) { dialog, which ->
                uiModeManager.setApplicationNightMode(modes[which])
                dialog.dismiss()
            }.create()
    }
}
