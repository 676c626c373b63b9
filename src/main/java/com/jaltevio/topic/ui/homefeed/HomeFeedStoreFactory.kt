/*
 * Builds the home feed's store by delegating the HomeFeedStore interface to MVIKotlin's
 * StoreFactory, with the injected executor and a private reducer. The store is created with
 * autoInit off, so nothing happens until the caller calls init(). At that point the bootstrapper
 * dispatches LoadHomeFeed, and results from the executor pass through HomeFeedReducer into State.
 */
package com.jaltevio.topic.ui.homefeed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.Intent
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.Label
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.State
import subscription.SubscriptionAccessor

/** Builds the home feed's store around [executor]; it loads the feed when it is first initialised. */
class HomeFeedStoreFactory(
    private val storeFactory: StoreFactory,
    private val executor: HomeFeedExecutor,
) {
    /**
     * hasPremiumAccess() is read twice, once for the initial state and once for the bootstrap
     * action, so both reflect the status at creation time. executorFactory hands back the same
     * injected executor every time it is called.
     */
    fun create(subscriptionAccessor: SubscriptionAccessor): HomeFeedStore =
        object : HomeFeedStore, Store<Intent, State, Label> by storeFactory.create(
            name = "HomeFeedStore",
            autoInit = false,
            initialState = State(isSubscriptionActive = subscriptionAccessor.hasPremiumAccess()),
            bootstrapper = SimpleBootstrapper(HomeFeedStore.Action.LoadHomeFeed(subscriptionAccessor.hasPremiumAccess())),
            executorFactory = { executor },
            reducer = HomeFeedReducer,
        ) {}

    /**
     * Each result changes only its own fields. Loading keeps the old teasers and error, and Error
     * keeps the old teasers. For example, Loading then Error(e) leaves the previous list with
     * isLoading false and error e. Only TeasersResult clears the error.
     */
    private object HomeFeedReducer : Reducer<State, HomeFeedResult> {
        override fun State.reduce(msg: HomeFeedResult): State = when (msg) {
            HomeFeedResult.Loading -> copy(isLoading = true)
            is HomeFeedResult.Error -> copy(isLoading = false, error = msg.error)
            is HomeFeedResult.TeasersResult -> copy(
                teasers = msg.teaserItems,
                adverts = msg.adTeaserItems,
                homeFeedItems = msg.homeFeedItems,
                isLoading = false,
                error = null,
            )
            is HomeFeedResult.RefreshAfterSubscription -> copy(isSubscriptionActive = msg.isSubscriptionActive)
            is HomeFeedResult.ScrollPositionChanged -> copy(scrollPosition = msg.position)
        }
    }
}
