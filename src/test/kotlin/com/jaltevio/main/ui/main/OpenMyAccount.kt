package com.jaltevio.main.ui.main

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

/** Opens My account as a user does from the home feed, the app's start: the top bar's "My account". */
fun ComposeTestRule.openMyAccount() {
    onNodeWithText("My account").performClick()
    waitForIdle()
}
