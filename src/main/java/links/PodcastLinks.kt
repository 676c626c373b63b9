package links

/** The podcast id of a podcast topic's URL (".../podcasts/ID"); null when it names none, as "appConfig://podcasts". */
fun podcastIdFromUrl(url: String): String? = Regex("podcasts/([^/?#]+)").find(url)?.groupValues?.get(1)
