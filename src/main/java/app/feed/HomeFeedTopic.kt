package app.feed

import com.jaltevio.domain.model.Topic

/** A home-feed section's topic at its position, as the home feed's request names it. */
data class HomeFeedTopic(val topic: Topic, val position: Int)
