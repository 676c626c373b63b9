package com.jaltevio.topic.ui.homefeed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.HomeFeedIntent
import config.FlavorConfig
import kotlinx.coroutines.flow.map
import subscription.SubscriptionAccessor

class HomeFeedViewModel(
    homeFeedExecutor: HomeFeedExecutor,
    private val handle: SavedStateHandle,
    private val flavorConfig: FlavorConfig,
    private val subscriptionAccessor: SubscriptionAccessor,
) : ViewModel() {
    /**
     * One store per ViewModel, so it outlives view recreation; each new view binds to it again in
     * onViewCreated.
     */
    private val store =
        HomeFeedStoreFactory(
            qc.d_2(
                rc.b_2(),
            ),
            homeFeedExecutor,
        ).create(subscriptionAccessor)

    // Maps view actions to store intents, flagging articles that need a subscription
    private val actionMapper: HomeFeedAction.() -> HomeFeedIntent = {
        when (this) {
            HomeFeedAction.Init -> HomeFeedIntent.Init
            is HomeFeedAction.ArticleClicked ->
                HomeFeedIntent.ArticleOpened(
                    item,
                    isSubscriptionRequired(item.article.requiresSubscription()),
                )
            is HomeFeedAction.Refresh -> HomeFeedIntent.Refreshed(value)
            is HomeFeedAction.TeaserClicked ->
                HomeFeedIntent.TeaserOpened(
                    item,
                    isSubscriptionRequired(item.article.requiresSubscription()),
                )
            is HomeFeedAction.AdClicked ->
                HomeFeedIntent.AdOpened(
                    item,
                    isSubscriptionRequired(item.article.requiresSubscription()),
                )
            is HomeFeedAction.Retry -> HomeFeedIntent.Retry
            is HomeFeedAction.Subscribed ->
                HomeFeedIntent.Subscribed(productId, source, isActive)
            is HomeFeedAction.PuzzleClicked -> HomeFeedIntent.Puzzle(value)
            HomeFeedAction.Pause -> HomeFeedIntent.Pause
            HomeFeedAction.Resume -> HomeFeedIntent.Resume
            is HomeFeedAction.Dismiss -> HomeFeedIntent.Dismiss(value)
            is HomeFeedAction.Comment -> HomeFeedIntent.Comment(value)
            is HomeFeedAction.Reload -> HomeFeedIntent.Reloaded(value)
            HomeFeedAction.Cancel -> HomeFeedIntent.Cancel
            is HomeFeedAction.Back -> HomeFeedIntent.Back
            is HomeFeedAction.Search -> HomeFeedIntent.Search(value)
            is HomeFeedAction.Select -> HomeFeedIntent.Select(value)
        }
    }

    private fun isSubscriptionRequired(isArticleSubscriptionRequired: Boolean): Boolean {
        // True only when all three hold: the user has no subscription, the article needs one, and
        // the flavor enables article subscriptions.
        return !subscriptionAccessor.hasSubscription() && isArticleSubscriptionRequired && flavorConfig.isArticleSubscriptionEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        // Dispose is sent while the store is still alive, before dispose() tears it down.
        store.accept(HomeFeedIntent.Dispose)
        store.dispose()
    }

    fun clearScrollState() {
        // Storing null under the key makes scrollState() return null.
        handle.set("scrollState", null)
    }

    /**
     * Null when nothing has been saved or after clearScrollState.
     */
    fun scrollState(): ScrollState? = handle["scrollState"]

    fun onViewCreated(
        view: HomeFeedFragment,
        lifecycle: Lifecycle,
    ) {
        // The binding runs from the view lifecycle's create to its destroy, so a recreated view
        // binds fresh.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            store.labels bindTo { view.render(it) }
            view.events.map(actionMapper) bindTo store
            store.init()
        }
    }

    fun updateScrollState(
        type: ScrollState.Type,
        position: Int,
    ) {
        o70.a_2.a.r("HomeScroll").a("update scroll, type: $type, position: $position")
        // The value goes into SavedStateHandle, so ScrollState must be a type it can save.
        handle["scrollState"] = ScrollState(type, position)
    }
}
