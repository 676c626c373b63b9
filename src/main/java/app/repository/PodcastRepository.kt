/*
 * Declares access to podcast shows and their episodes. Shows and single items are observed as
 * flows, while episode lists come from suspending calls. getEpisodesByProviderKey returns a
 * nullable list, so null and an empty list are distinct results.
 */
package app.repository

import app.podcast.PodcastShow
import kotlinx.coroutines.flow.Flow

interface PodcastRepository {
    /**
     * Uses kotlin.Result with one type parameter, not the two-parameter result.Result.
     */
    fun getShowsResult(): Flow<Result<List<PodcastShow>>>
    fun getShows(): Flow<List<PodcastShow>>
    fun getShow(channelId: String): Flow<PodcastShow?>
    suspend fun getEpisodes(channelId: String): List<PodcastShow.Episode>
    suspend fun getLatestEpisodes(): List<PodcastShow.Episode>
    fun getEpisode(episodeId: String): Flow<PodcastShow.Episode?>
    suspend fun refresh()
    suspend fun hasNewerEpisodes(): Boolean

    suspend fun getEpisodesByProviderKey(key: String): List<PodcastShow.Episode>?
}
