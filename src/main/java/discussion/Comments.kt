package discussion

/** The comments site that holds an app's articles. */
data class CommentsSiteInfo(val siteId: String)

/** The number of comments on the article whose key is "siteId-prod-articleId". */
data class CommentCount(val articleKey: String, val count: Int)

object CommentsAccess {
    /** Runs [block] when an article's comments can be read: they are open or closed, not turned off. */
    fun whenOpen(commentsStatus: String, block: () -> Unit) {
        if (commentsStatus == "open" || commentsStatus == "closed") block()
    }
}
