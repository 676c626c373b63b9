package com.jaltevio.navigation.model

/** The app's own web pages. */
enum class WebContentType {
    PRIVACY_POLICY, TERMS_AND_CONDITIONS, AI_NOTICE
}
