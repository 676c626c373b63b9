package com.jaltevio.domain.model.auth

/** How an account signs in. */
enum class AccountType {
    EMAIL, GOOGLE, APPLE
}
