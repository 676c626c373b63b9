/*
 * Fetches the social networks for login as a Result that may hold a Throwable instead.
 */
package auth

import login.SocialNetwork
import result.Result

interface SocialNetworkProvider {
    suspend fun fetchSocialNetworks(): Result<List<SocialNetwork>, Throwable>
}
