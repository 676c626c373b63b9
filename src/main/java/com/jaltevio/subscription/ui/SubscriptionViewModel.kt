package com.jaltevio.subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.UserSession
import billing.ErrorState
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.revenuecat.purchases.PurchasesException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import subscription.SubscriptionAccessor

/**
 * The paywall's state: the store's offerings, then a purchase's outcome. The state outlives the
 * dialog's view, which is bound again each time it is created.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val subscriptionAccessor: SubscriptionAccessor,
    private val loginRepository: UserSession,
) : ViewModel() {
    private val state = MutableStateFlow<SubscriptionState>(SubscriptionState.Initial)
    private val sideEffects = MutableSharedFlow<SideEffect>(extraBufferCapacity = 1)

    fun bindView(view: SubscriptionDialogFragment, lifecycle: Lifecycle) {
        // Subscribed at once: rendering the initial state posts the event that loads the offerings.
        val events = view.events(observer(onNext = ::onEvent))
        lifecycle.doOnDestroy(events::dispose)
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            state bindTo view
            sideEffects bindTo { view.handleSideEffect(it) }
            // A sign-in while the paywall is open hides its "Already subscribed? Sign in".
            loginRepository.observeLoginState().drop(1).filter { it } bindTo { view.handleSideEffect(SideEffect.UserLoggedIn) }
        }
    }

    private fun onEvent(event: SubscriptionEvent) {
        when (event) {
            is SubscriptionEvent.LoadOfferings -> load {
                SubscriptionState.Content(subscriptionAccessor.getOfferings(), loginRepository.isLoggedIn())
            }
            is SubscriptionEvent.Purchase -> load {
                subscriptionAccessor.purchase(event.activity, event.pkg)
                SubscriptionState.Success
            }
            SubscriptionEvent.SignInClicked -> sideEffects.tryEmit(SideEffect.NavigateToSignIn)
        }
    }

    private fun load(block: suspend () -> SubscriptionState) = viewModelScope.launch {
        state.value = SubscriptionState.Loading
        state.value = try {
            block()
        } catch (e: PurchasesException) {
            SubscriptionState.Error(ErrorState(e.error))
        }
    }
}
