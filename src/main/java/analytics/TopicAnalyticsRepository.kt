package analytics

/** Clicks on topics and teasers. */
interface TopicAnalyticsRepository {
    fun trackTagClick(feed: String, tagName: String)
    fun trackTeaserClick(title: String, id: String, position: Int)
}
