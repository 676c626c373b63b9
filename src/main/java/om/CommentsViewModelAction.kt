package om

/** What a comments screen asks of its view model. */
sealed interface CommentsViewModelAction {
    /** Load again: after a failure, or a pull to refresh. */
    data object Retry : CommentsViewModelAction
}
