// Stand-in for the Mantis brand-safety service, which rates the articles that adverts are shown beside: it
// keeps the ids of the articles it was sent.
package repository

import com.jaltevio.domain.model.ArticleUi

class MantisRepository {
    val requested = mutableListOf<String>()

    fun requestData(articles: List<ArticleUi>) {
        requested += articles.map { it.id }
    }
}
