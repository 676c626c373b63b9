package model

import app.podcast.PodcastShow

/** An episode as the episodes list shows it: the podcast's own episode. */
typealias EpisodeData = PodcastShow.Episode
