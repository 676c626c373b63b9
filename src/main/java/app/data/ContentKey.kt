package app.data

/** Names an article's stored body (the article detail, J21, is out of the build). */
class ContentKey
