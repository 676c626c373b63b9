package comments

import com.jaltevio.domain.model.ArticleUi
import discussion.CommentCount
import discussion.CommentsSiteInfo

/** The comments platform, as lists of articles read it. */
interface CommentRepository {
    /** The site that holds the comments of the articles on [host]; null when there is none. */
    suspend fun getSiteInfo(host: String?): CommentsSiteInfo?

    /** The comment counts of [articles], each keyed as in the map. */
    suspend fun getCommentCounts(site: CommentsSiteInfo, articles: Map<String, ArticleUi>): List<CommentCount>
}
