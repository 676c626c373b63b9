package screen

/** What the article's comments screen tells its host. */
sealed class ArticleCommentsScreenAction {
    data class Refresh(val isRefreshing: Boolean) : ArticleCommentsScreenAction()
    data class Toggle(val isScrolled: Boolean) : ArticleCommentsScreenAction()
    data class External(val payload: String) : ArticleCommentsScreenAction()
}
