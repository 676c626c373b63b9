/*
 * Contract for resolving between articles and content containers: site lookup by host, id
 * translation in both directions, and bulk mapping of articles to containers.
 */
package repository

import com.jaltevio.domain.model.ArticleUi
import model.ArticleContainer
import model.SiteInfo
import result.Result

interface ArticleContainerRepository {

    fun getSiteInfo(host: String): SiteInfo?

    suspend fun getContainerIdForArticle(articleId: String, articleUrl: String): Result<Int, Throwable>

    suspend fun getArticleIdForContainer(contentContainerId: String): Result<String, Throwable>

    suspend fun mapArticlesToContainers(
        siteInfo: SiteInfo,
        articleUisToContainerIdsMap: Map<String, ArticleUi>
    ): List<ArticleContainer>
}
