package com.jaltevio.domain.model.auth

/** What on a screen started the sign-in. */
enum class Trigger {
    Screen, ShareSubscription, SaveArticles, Commenting, Personalise, Teaser
}
