package links

/** Opens the links that the app is handed (deep links, article links). */
interface LinkDispatcher
