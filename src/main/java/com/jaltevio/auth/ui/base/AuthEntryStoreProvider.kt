/*
 * Builds the auth entry store by delegating to an MVIKotlin StoreFactory with this provider's
 * executor and a reducer that turns the executor's messages into public states.
 */
package com.jaltevio.auth.ui.base

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

class AuthEntryStoreProvider(
    private val storeFactory: StoreFactory,
    val authEntryExecutor: AuthEntryExecutor,
) {
    /**
     * Each call creates a new store starting in Initial, and the executor factory lambda returns
     * the one executor held by this provider.
     */
    fun create(): AuthEntryStore =
        object : AuthEntryStore,
            Store<AuthEntryStore.AuthEntryIntent, AuthEntryStore.AuthEntryState, AuthEntryStore.AuthEntryLabel> by
                storeFactory.create(
                    name = "AuthEntryStoreFactory",
                    initialState = AuthEntryStore.AuthEntryState.Initial,
                    executorFactory = { authEntryExecutor },
                    reducer = AuthEntryReducer,
                ) {}

    private object AuthEntryReducer : Reducer<AuthEntryStore.AuthEntryState, AuthEntryState> {
        /**
         * The receiver, the previous state, is ignored: each message fully replaces the state, so
         * an ErrorState becomes Error with both its fields copied. The when has no else branch, so
         * a new message subtype will not compile until it is mapped here.
         */
        override fun AuthEntryStore.AuthEntryState.reduce(
            msg: AuthEntryState,
        ): AuthEntryStore.AuthEntryState =
            when (msg) {
                is AuthEntryState.ErrorState -> AuthEntryStore.AuthEntryState.Error(msg.authException, msg.shouldHideSocial)
                is AuthEntryState.LoggedState -> AuthEntryStore.AuthEntryState.Logged(
                    msg.userInfo,
                    msg.shouldPopBackstack,
                )
                is AuthEntryState.ScreenPropertiesState -> AuthEntryStore.AuthEntryState.Show(
                    msg.socialNetworks,
                    msg.shouldShowMarketingOptIn,
                )
            }
    }
}
