/*
 * Connects the home feed fragment to an MVIKotlin store and keeps the feed's scroll state in the
 * saved state handle. The store is built once per ViewModel. Each call to onViewCreated binds the
 * store's states and labels to the view, and maps the view's events into intents. These bindings
 * last from the given lifecycle's create to its destroy. The store is sent Destroy and disposed
 * only when the ViewModel is cleared, so it outlives any single fragment view.
 */
package com.jaltevio.topic.ui.homefeed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.Intent as HomeFeedIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import flavor.FlavorConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import subscription.SubscriptionAccessor
import timber.log.Timber

@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    homeFeedExecutor: HomeFeedExecutor,
    private val handle: SavedStateHandle,
    private val flavorConfig: FlavorConfig,
    private val subscriptionAccessor: SubscriptionAccessor,
) : ViewModel() {
    /**
     * The logging factory wraps the default factory, so the store works as usual and also logs.
     * The subscription accessor passed to create is the same one that isSubscriptionRequired
     * checks.
     */
    private val store =
        HomeFeedStoreFactory(
            LoggingStoreFactory(
                DefaultStoreFactory(),
            ),
            homeFeedExecutor,
        ).create(subscriptionAccessor)

    // Maps view actions to store intents, flagging articles that need a subscription
    private val actionMapper: HomeFeedAction.() -> HomeFeedIntent = {
        when (this) {
            // Several actions share one intent. Refresh and Retry both map to RefreshConfig, and
            // both ArticleClicked and Comment work out the subscription flag the same way.
            HomeFeedAction.Init -> HomeFeedIntent.Reload
            is HomeFeedAction.ArticleClicked ->
                HomeFeedIntent.TeaserClicked(
                    item,
                    isSubscriptionRequired(item.article.requiresSubscription()),
                )
            is HomeFeedAction.Refresh -> HomeFeedIntent.RefreshConfig
            is HomeFeedAction.TeaserClicked ->
                HomeFeedIntent.TagClicked(
                    item,
                )
            is HomeFeedAction.AdClicked ->
                HomeFeedIntent.AdFreeClicked
            is HomeFeedAction.Retry -> HomeFeedIntent.RefreshConfig
            is HomeFeedAction.Subscribed ->
                HomeFeedIntent.SubscriptionStatusChanged(isActive)
            is HomeFeedAction.PuzzleClicked -> HomeFeedIntent.PuzzleClicked(value)
            HomeFeedAction.Pause -> HomeFeedIntent.Stop
            HomeFeedAction.Resume -> HomeFeedIntent.Resume
            is HomeFeedAction.Dismiss -> HomeFeedIntent.InFeedPlacementDismissed(value)
            is HomeFeedAction.Comment -> HomeFeedIntent.CommentsClicked(value, isSubscriptionRequired(value.article.requiresSubscription()))
            is HomeFeedAction.Reload -> HomeFeedIntent.NotificationsPromptClicked(value)
            HomeFeedAction.Cancel -> HomeFeedIntent.NotificationsPromptDismissed
            is HomeFeedAction.Select -> HomeFeedIntent.SaveArticleClicked(value)
            is HomeFeedAction.TopicClicked -> HomeFeedIntent.TopicClicked(key, name, position)
            is HomeFeedAction.EpisodeClicked -> HomeFeedIntent.EpisodeClicked(value)
            HomeFeedAction.NotificationsPromptShown -> HomeFeedIntent.NotificationsPromptShown
        }
    }

    /**
     * This is true only when all three conditions hold. For example, a subscription-only article,
     * a user without premium access and a flavor with article subscriptions enabled give true.
     * Premium access alone makes it false.
     */
    private fun isSubscriptionRequired(isArticleSubscriptionRequired: Boolean): Boolean {
        return !subscriptionAccessor.hasPremiumAccess() && isArticleSubscriptionRequired && flavorConfig.isArticleSubscriptionEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        // Destroy is sent while the store is still alive, before dispose() tears it down.
        store.accept(HomeFeedIntent.Destroy)
        store.dispose()
    }

    fun clearScrollState() {
        // Setting null under the shared key makes scrollState() return null until
        // updateScrollState saves a new value.
        handle.set("scrollState", null)
    }

    /**
     * This returns null when nothing has been saved yet or after clearScrollState.
     */
    fun scrollState(): ScrollState? = handle["scrollState"]

    fun onViewCreated(
        view: HomeFeedFragment,
        lifecycle: Lifecycle,
    ) {
        // CREATE_DESTROY starts these bindings when the lifecycle is created and stops them when
        // it is destroyed. A recreated view therefore binds afresh to the same store.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            // Labels go straight to view.render.
            store.labels bindTo { view.render(it) }
            // Each view event goes through actionMapper and reaches the store as an intent.
            view.events.map(actionMapper) bindTo store
            store.init()
        }
    }

    fun updateScrollState(
        type: ScrollState.Type,
        position: Int,
    ) {
        Timber.tag("HomeScroll").d("update scroll, type: $type, position: $position")
        // This overwrites any earlier value under the key that scrollState() and clearScrollState
        // use.
        handle["scrollState"] = ScrollState(type, position)
    }
}
