/*
 * Holds build facts: version code and name, base URL, and whether the build is debug.
 */
package app.features

data class AppInfo(
    val versionCode: Int,
    val versionName: String,
    val baseUrl: String,
    val isDebug: Boolean
)
