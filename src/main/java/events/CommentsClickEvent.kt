package events

import com.jaltevio.domain.model.ArticleUi

/** The analytics event of a click on an article's comments. */
fun commentsClickEvent(article: ArticleUi) = "comments_clicked:${article.id}"
