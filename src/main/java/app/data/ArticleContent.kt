package app.data

/** An article with its body, as the article detail (J21, out of the build) loads it. */
class ArticleContent
