package analytics

/** The home feed's analytics events. */
interface HomeFeedAnalytics {
    fun trackSaveClick()
    fun trackCommentsClick(event: String)
    fun trackScreenView()
    fun trackResume()
    fun trackArticleSaved()
    fun trackArticleUnsaved()
}
