package account

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** What the app keeps of the user's first launch and their answer to the notifications prompt, on the device. */
@Singleton
class UserPrefManager @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    fun isFirstLaunch() = !prefs.getBoolean("first_launch_completed", false)

    fun setFirstLaunchCompleted() = prefs.edit().putBoolean("first_launch_completed", true).apply()

    fun setNotificationsPromptDismissed() = setNotificationsPrompt("dismissed")

    fun setNotificationsPromptAccepted() = setNotificationsPrompt("accepted")

    fun setNotificationsPromptDeclined() = setNotificationsPrompt("declined")

    /** Whether the prompt was accepted, declined or dismissed. */
    fun isNotificationsPromptAnswered() = prefs.contains("notifications_prompt")

    private fun setNotificationsPrompt(answer: String) = prefs.edit().putString("notifications_prompt", answer).apply()
}
