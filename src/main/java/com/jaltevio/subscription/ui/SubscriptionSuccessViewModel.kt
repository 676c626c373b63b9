/*
 * Backs the subscription success screen: onCreate refreshes purchases in the view model's
 * coroutine scope, the share checks read entitlements from UserSession, and onViewCreated wires
 * the view to an MVIKotlin store. Store states are pushed to the view, while the view's events
 * pass through MappedStateFlow, which converts each HomeFeedState with stateMapper before it is
 * sent into the store. Nothing is connected until onViewCreated runs.
 */
package com.jaltevio.subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import app.features.ArticleFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import purchase.PurchaseRepository
import app.repository.UserSession
import store.Dispatcher
import store.StateFlowBuilder
import store.UiStateFlow

class SubscriptionSuccessViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val configRepository: UserSession,
    executor: Dispatcher
) : ViewModel() {
    /**
     * The store factory is wrapped in LoggingStoreFactory, so store activity is logged, and the
     * injected executor is handed to the builder.
     */
    private val stateFlow: UiStateFlow = StateFlowBuilder(LoggingStoreFactory(DefaultStoreFactory()), executor).build()
    /**
     * Kept as a property so the nested MappedStateCollector can reach the mapping through its vm
     * reference.
     */
    private val stateMapper: (HomeFeedState) -> UiStateFlow.State = { state -> mapToUiState(state) }

    /**
     * Holds the Binder from the latest onViewCreated call; a second call replaces the reference.
     */
    private var binding: Binder? = null

    fun getShareOptions(): List<ArticleFeature> = configRepository.getEntitlements()

    fun canShareApp(): Boolean = configRepository.hasEntitlementOf(ArticleFeature.SHARE_SUBSCRIPTION_APP)
    fun canShareWeb(): Boolean = configRepository.hasEntitlementOf(ArticleFeature.SHARE_SUBSCRIPTION_WEB)

    /**
     * Launched in viewModelScope, so the refresh is cancelled if the view model is cleared first.
     */
    fun onCreate() {
        viewModelScope.launch {
            purchaseRepository.refreshPurchases()
        }
    }

    fun onViewCreated(view: SubscriptionSuccessAltFragment, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts the bindings when the lifecycle is created and stops them when it
        // is destroyed.
        binding = bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            stateFlow.states bindTo view
            val homeFeedFlow = view.events
            // view.events is consumed as a Flow of HomeFeedState; each value is mapped to a
            // UiStateFlow.State before it reaches stateFlow.
            MappedStateFlow(homeFeedFlow, this@SubscriptionSuccessViewModel) bindTo stateFlow
        }
    }

    /**
     * As an expression without else, the when must cover every HomeFeedState subtype; Loaded
     * becomes Ready with the same content.
     */
    private fun mapToUiState(data: HomeFeedState): UiStateFlow.State = when (data) {
        is HomeFeedState.Loaded -> UiStateFlow.State.Ready(data.content)
    }

    // Maps each view event of the source flow through stateMapper before passing it on.
    class MappedStateFlow(val source: Flow<HomeFeedState>, private val vm: SubscriptionSuccessViewModel) : Flow<UiStateFlow.State> {
        /**
         * Nested rather than inner, so it holds vm explicitly; emit suspends until the downstream
         * collector accepts the mapped value.
         */
        class MappedStateCollector(val collector: FlowCollector<UiStateFlow.State>, private val vm: SubscriptionSuccessViewModel) : FlowCollector<HomeFeedState> {
            override suspend fun emit(value: HomeFeedState) {
                collector.emit(vm.stateMapper.invoke(value))
            }
        }

        /**
         * Cold: every collect call starts a fresh collection of source.
         */
        override suspend fun collect(collector: FlowCollector<UiStateFlow.State>) {
            source.collect(MappedStateCollector(collector, vm))
        }
    }
}
