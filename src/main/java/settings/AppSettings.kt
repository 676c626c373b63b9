package settings

import javax.inject.Inject

/** The app's settings, as the home feed is handed them. */
class AppSettings @Inject constructor()
