/*
 * Names the article-level features, each with the label that ArticleFeatureParser matches.
 */
package app.features

enum class ArticleFeature(val label: String) {
    COMMENTING("comments"),
    FOLLOW_TOPICS("followTopics"),
    SHARE_SUBSCRIPTION_WEB("shareSubscriptionWeb"),
    SHARE_SUBSCRIPTION_APP("shareSubscriptionApp"),
    SAVE_ARTICLES("saveArticles")
}
