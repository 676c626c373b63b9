/*
 * Declares loading of the latest content, with any failure carried as a Throwable in Result.
 */
package app.repository

import app.content.LatestContent
import result.Result

interface ContentFetcher {
    suspend fun getLatestContent(): Result<LatestContent, Throwable>
}
