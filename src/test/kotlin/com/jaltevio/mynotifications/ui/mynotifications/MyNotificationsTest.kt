/*
 * Tests the My notifications screen, reached from My account, with two sections ("News", "Sport")
 * added to the push object from the StandIns entry point. Checkboxes and switches are found by
 * semantics role and by their index in tree order, so the layout order matters. Checkbox 0 is the
 * first section, switch 0 starts on and switch 1 starts off. Tests check the tags that reach the
 * push object, the flag on the comments platform, a permission request, and which values stay set
 * after the screen is left and reopened.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import android.Manifest
import android.app.NotificationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.jaltevio.main.NewsApplication
import com.jaltevio.main.ui.main.MainActivity
import com.jaltevio.main.ui.main.openMyAccount
import dagger.hilt.android.EntryPointAccessors
import model.NotificationSection
import notifications.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.R
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class MyNotificationsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val standIns get() = EntryPointAccessors.fromApplication(compose.activity.application as NewsApplication, StandIns::class.java)

    /**
     * Matches nodes whose Role semantics property equals the given role. The two helpers below
     * scroll the chosen node into view and return it for clicking or asserting.
     */
    private fun withRole(role: Role) = SemanticsMatcher.expectValue(SemanticsProperties.Role, role)
    /**
     * The index counts matches in tree order, and the lookup fails if there are fewer matches than
     * the index needs.
     */
    private fun checkbox(index: Int) = compose.onAllNodes(withRole(Role.Checkbox))[index].performScrollTo()
    private fun switch(index: Int) = compose.onAllNodes(withRole(Role.Switch))[index].performScrollTo()

    /**
     * Scrolls first, because the entry may lie below the visible part of My account.
     */
    private fun openFromMyAccount() {
        compose.onAllNodesWithText("My notifications").onLast().performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Before
    fun giveSections() {
        compose.openMyAccount()
        // The sections are added before any test opens My notifications, so the screen lists both.
        standIns.push().notificationSections += listOf(NotificationSection("News"), NotificationSection("Sport"))
    }

    @Test
    fun showsTheSectionsTicksOneAsATagAndKeepsTheInAppSwitch() {
        openFromMyAccount()
        compose.onNodeWithText("News").assertExists()
        compose.onNodeWithText("Sport").assertExists()
        checkbox(0).performClick()
        checkbox(0).assertIsOn()
        // Ticking the first section must leave exactly one tag, named after that section.
        assertEquals(listOf(Tag("News")), standIns.push().getTags())

        // Switch 0 starts on and is turned off. Leaving and reopening then checks that the switch
        // and both ticks come back as set, not reset.
        switch(0).assertIsOn().performClick()
        compose.onNodeWithContentDescription("Navigate up").performClick()
        compose.waitForIdle()
        openFromMyAccount()
        switch(0).assertIsOff()
        checkbox(0).assertIsOn()
        checkbox(1).assertIsOff()
    }

    @Test
    fun withoutPermissionATickAsksForItAndTheSystemPromptShows() {
        openFromMyAccount()
        val notificationManager = compose.activity.getSystemService(NotificationManager::class.java)
        // Makes NotificationManager report notifications as disabled. A tick must then request
        // POST_NOTIFICATIONS instead of adding a tag.
        shadowOf(notificationManager).setNotificationsEnabled(false)
        checkbox(0).performClick()
        compose.waitForIdle()
        assertTrue(standIns.push().getTags().isEmpty())
        // The shadow activity records the last permission request, and its list must hold that one
        // permission only.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList())

        // Pauses and resumes the activity, as returning from the system prompt would. On resume
        // the screen is expected to show its notifications-off notice.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Notifications are off").assertExists()
        compose.onNodeWithText("Not now").performScrollTo().performClick()
        compose.waitForIdle()
        val nav = (compose.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // "Not now" must leave the screen and land on My account.
        assertEquals(R.id.myAccount, nav.currentDestination?.id)
    }

    @Test
    fun theCommentNotificationsSwitchReachesTheCommentsPlatformAndIsKept() {
        openFromMyAccount()
        // Switch 1 starts off. Turning it on must set the comments platform's flag, and the switch
        // must still be on after the screen is reopened.
        switch(1).assertIsOff().performClick()
        compose.waitForIdle()
        assertTrue(standIns.commentsPlatform().commentNotificationsEnabled)
        compose.onNodeWithContentDescription("Navigate up").performClick()
        openFromMyAccount()
        switch(1).assertIsOn()
    }
}
