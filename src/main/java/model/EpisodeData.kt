package model

import app.podcast.PodcastShow

/** An episode as the episodes list shows it: the podcast's own episode. */
typealias EpisodeData = PodcastShow.Episode

/** The episode its own screen shows: the same podcast episode. */
typealias Episode = PodcastShow.Episode
