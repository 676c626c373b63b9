package com.jaltevio.data.news.remote.request

import app.feed.HomeFeedTopic
import com.jaltevio.domain.model.Topic

/** The app's requests to the news server for topics' content; the answers land in the local store. */
interface TopicRequestManageable {
    /** When the topic was last requested, 0 if never. */
    fun getTopicLastRequestTimestamp(key: String): Long
    suspend fun requestHomeFeedData(topics: List<HomeFeedTopic>)
    suspend fun requestDataFor(topics: List<Topic>)
    suspend fun requestDataForPuzzle(url: String, key: String)
    suspend fun requestDataForPremiumTab(items: List<Pair<String, String>>)
    fun isLoading(key: String): Boolean
}
