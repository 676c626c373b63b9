package app.data

/** Names an article's stored body for the article detail. */
class ContentKey
