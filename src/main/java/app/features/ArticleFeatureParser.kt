/*
 * Turns a list of label strings into ArticleFeature values and drops any label that matches no
 * feature.
 */
package app.features

/**
 * Keeps input order and duplicates, so ["saveArticles", "x", "comments", "comments"] gives
 * SAVE_ARTICLES, COMMENTING, COMMENTING, and an empty list gives an empty list.
 */
fun List<String>.toArticleFeatures(): List<ArticleFeature> =
    mapNotNull { label ->
        when (label) {
            ArticleFeature.COMMENTING.label -> ArticleFeature.COMMENTING
            ArticleFeature.FOLLOW_TOPICS.label -> ArticleFeature.FOLLOW_TOPICS
            ArticleFeature.SHARE_SUBSCRIPTION_WEB.label -> ArticleFeature.SHARE_SUBSCRIPTION_WEB
            ArticleFeature.SHARE_SUBSCRIPTION_APP.label -> ArticleFeature.SHARE_SUBSCRIPTION_APP
            ArticleFeature.SAVE_ARTICLES.label -> ArticleFeature.SAVE_ARTICLES
            else -> null
        }
    }
