package com.jaltevio.domain.model

/** An article as a list shows it. The comment count is filled in once the comments platform answers. */
data class ArticleUi(
    val id: String,
    val url: String,
    val title: String,
    val tags: List<Tag> = emptyList(),
    val primaryTag: Tag? = null,
    /** "open" takes comments; "closed" shows them only. */
    val commentsStatus: String = "",
    var commentsCount: Int = 0,
    val isSaved: Boolean = false,
    private val subscriptionRequired: Boolean = false,
) {
    val isCommentingEnabled get() = commentsStatus == "open"

    fun requiresSubscription() = subscriptionRequired
}
