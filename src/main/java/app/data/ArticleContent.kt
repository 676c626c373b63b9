package app.data

/** An article with its body, as the article detail loads it. */
class ArticleContent
