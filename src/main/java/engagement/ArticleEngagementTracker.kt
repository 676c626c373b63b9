package engagement

import com.jaltevio.domain.model.ArticleUi
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps, on the device, the articles the user engaged with and how: their ids, by kind of engagement. */
@Singleton
class ArticleEngagementTracker @Inject constructor() {
    val saves = mutableListOf<String>()

    fun trackSave(article: ArticleUi) {
        saves += article.id
    }
}
