package com.jaltevio.domain.model.auth

import login.SocialNetwork

/** What a social sign-in is asked for: the provider to sign in with. */
data class LoginParams(val socialNetwork: SocialNetwork)
