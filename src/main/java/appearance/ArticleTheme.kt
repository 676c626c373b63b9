package appearance

/** The look of an article's pages. */
enum class ArticleTheme { Default }
