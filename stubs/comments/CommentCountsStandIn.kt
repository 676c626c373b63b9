// Stand-in for the comments platform's comment counts: a site for each host the app asks about, and for each
// article the count the content file gives it (its `commentsCount` in the news server's `topics`).
package comments

import com.jaltevio.domain.model.ArticleUi
import discussion.CommentCount
import discussion.CommentsSiteInfo
import news.NewsServerStandIn
import javax.inject.Inject

class CommentCountsStandIn @Inject constructor(private val newsServer: NewsServerStandIn) : CommentRepository {
    override suspend fun getSiteInfo(host: String?) = host?.takeIf { it.isNotEmpty() }?.let { CommentsSiteInfo(it) }

    override suspend fun getCommentCounts(site: CommentsSiteInfo, articles: Map<String, ArticleUi>) =
        articles.map { (key, article) -> CommentCount(key, newsServer.fetchArticle(article.id)?.commentsCount ?: 0) }
}
