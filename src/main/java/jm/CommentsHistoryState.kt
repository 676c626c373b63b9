package jm

import model.Comment

/** The signed-in user's comments, by article (newest first), and how their load stands. */
data class CommentsHistoryState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val commentsByGroup: Map<Group, List<Comment>> = emptyMap(),
) {
    /** Loaded, and the user has written no comment. */
    val isEmpty get() = !isLoading && !isError && commentsByGroup.isEmpty()

    /** An article that the user commented on: its id and title. */
    data class Group(val id: String, val label: String)
}
