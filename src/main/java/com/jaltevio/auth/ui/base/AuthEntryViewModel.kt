/*
 * Connects the auth entry fragment to an MVIKotlin store that is built around AuthEntryExecutor.
 * Actions emitted by the fragment are mapped one to one into store intents, and store states and
 * one-off labels flow back to the fragment. The bindings exist only after onViewCreated runs, and
 * they last from the create to the destroy of the lifecycle passed in. The store itself is
 * disposed only when the ViewModel is cleared.
 */
package com.jaltevio.auth.ui.base

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.jaltevio.auth.ui.base.AuthEntryAction.CheckEmailAddress
import com.jaltevio.auth.ui.base.AuthEntryAction.OpenPrivacyPolicy
import com.jaltevio.auth.ui.base.AuthEntryAction.OpenTerms
import com.jaltevio.auth.ui.base.AuthEntryAction.SetupScreenOptions
import com.jaltevio.auth.ui.base.AuthEntryAction.UserClickOnAppleLogin
import com.jaltevio.auth.ui.base.AuthEntryAction.UserClickOnGoogleLogin
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.AppleLoginIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.CheckEmailAddressIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.EmailRegisterResultIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.GoogleLoginIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.OpenPrivacyPolicyIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.OpenTermsIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent.SetupScreenOptionsIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@HiltViewModel
class AuthEntryViewModel @Inject constructor(authEntryExecutor: AuthEntryExecutor) : ViewModel() {

    /**
     * The store is built once per ViewModel, so it outlives view recreation. The logging factory
     * wraps the default factory so that store traffic is logged.
     */
    private val store: AuthEntryStore = AuthEntryStoreProvider(
        storeFactory = LoggingStoreFactory(DefaultStoreFactory()),
        authEntryExecutor = authEntryExecutor
    ).create()

    /**
     * The when is exhaustive over the sealed action class, so a new action type will not compile
     * until it is given an intent here.
     */
    private val actionMapper: (AuthEntryAction) -> AuthEntryIntent = { action ->
        when (action) {
            is CheckEmailAddress -> CheckEmailAddressIntent(action.emailAddress)
            is SetupScreenOptions -> SetupScreenOptionsIntent(action.ssoEventOrigin)
            OpenTerms -> OpenTermsIntent
            OpenPrivacyPolicy -> OpenPrivacyPolicyIntent
            is UserClickOnGoogleLogin -> GoogleLoginIntent(action.loginActivityRepository, action.marketingPreferenceSelection)
            is UserClickOnAppleLogin -> AppleLoginIntent(action.loginActivityRepository, action.marketingPreferenceSelection)
        }
    }

    /**
     * Disposing the store here ties its end to the ViewModel, not to the fragment lifecycle.
     */
    override fun onCleared() {
        store.dispose()
        super.onCleared()
    }

    fun initialise() {
        store.accept(EmailRegisterResultIntent)
    }

    /**
     * Applies actionMapper to each action as it arrives and forwards the resulting intent to the
     * downstream collector, keeping the order.
     */
    class MappedActionCollector(
        private val collector: FlowCollector<AuthEntryIntent>,
        private val viewModel: AuthEntryViewModel
    ) : FlowCollector<AuthEntryAction> {

        override suspend fun emit(value: AuthEntryAction) {
            collector.emit(viewModel.actionMapper(value))
        }
    }

    // A [Flow] of [AuthEntryAction] which is mapped to [AuthEntryIntent]
    class MappedActionFlow(
        private val source: Flow<AuthEntryAction>,
        private val viewModel: AuthEntryViewModel
    ) : Flow<AuthEntryIntent> {

        /**
         * The flow is cold, so each collector starts its own collection of the fragment's event
         * flow.
         */
        override suspend fun collect(collector: FlowCollector<AuthEntryIntent>) {
            return source.collect(MappedActionCollector(collector, viewModel))
        }
    }
    private var binding: Binder? = null
    /**
     * Each call stores a new Binder. In CREATE_DESTROY mode, the bindings start when the given
     * lifecycle is created and stop when it is destroyed.
     */
    fun onViewCreated(view: AuthEntryFragment, lifecycle: Lifecycle) {
        binding = bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            bindView(view)
        }
    }

    private fun BindingsBuilder.bindView(fragment: AuthEntryFragment) {
        // The fragment itself receives the store states, because it acts as the view for this
        // binding.
        store.states bindTo fragment
        // Bind the single-time-event things
        store.labels bindTo { fragment.handleLabel(it) }
        // Bind the callbacks
        MappedActionFlow(fragment.events, this@AuthEntryViewModel) bindTo store
    }
}
