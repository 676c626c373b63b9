/*
 * Names each action the settings screen can ask MyAccountFragment to perform, and its
 * handleUiEvents has a branch for every constant. OpenManageActiveSubscriptions,
 * OpenSubscriptionForm, OpenAppShareOptions and OpenMoreInfo also read a payload from
 * SettingsUiEvent.data.
 */
package com.jaltevio.myaccount.ui.myaccount

enum class SettingsEventType {
    DeleteAccount,
    AccountDeleted,
    OpenRegistrationLogin,
    OpenMyDetails,
    OpenMyReadingHistory,
    OpenMyComments,
    OpenMyNotifications,
    OpenMyPrivacy,
    OpenAiNotice,
    OpenTermsAndConditions,
    OpenPrivacyPolicy,
    OpenFeedback,
    AlreadyPremiumUser,
    OpenManageActiveSubscriptions,
    OpenAppShareOptions,
    OpenSubscriptionForm,
    OpenDarkModeDialog,
    OpenAlreadyVerifiedAccount,
    OpenMoreInfo,
    OpenAccessibilitySettings,
    OpenDevOptions,
    OpenLegacyDevOptions,
    OpenAppInPlayStore,
    OpenAppDetails,
    OpenUsernameEditDialog,
    OpenAppIcons,
}
