package app.consent

/** The user's consent choices, as the app config holds them. */
class ConsentInfo
