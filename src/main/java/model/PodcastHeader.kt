package model

/** The header of a podcast's episodes list: the show's title and subtitle. */
data class PodcastHeader(val title: String, val subtitle: String?)
