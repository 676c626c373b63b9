/*
 * Runs the authentication entry screen's logic by turning each intent into state messages or
 * one-shot labels. Apple and Google intents store the marketing choice and login provider on the
 * session, then ask the supplied SocialLogin to pick a network. The sign-in outcome arrives later
 * on the shared SocialLoginEvents stream, which is collected only after SetupScreenOptionsIntent
 * has been handled. The email check validates the address locally, then asks the auth service
 * whether an account exists and publishes progress labels around that call. Background work runs
 * on ioContext, and state messages go back to mainContext through dispatchOnMainContext.
 */
package com.jaltevio.auth.ui.base

import analytics.AnalyticsTracker
import provider.LoginProvider
import analytics.ssoEventPropertyOf
import auth.AuthService
import auth.SocialLogin
import auth.SocialNetworkProvider
import auth.UserSession
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryIntent
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryLabel
import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.UserInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.SocialNetwork
import message.ValidationMessage
import result.Failure
import result.Success
import social.SocialLoginEvent
import social.SocialLoginEvents
import subscription.SubscriptionAccessor
import validation.EmailValidator

/**
 * The messages passed to dispatch are AuthEntryState values, and the action type is Any.
 */
class AuthEntryExecutor constructor(
    private val socialProvidersRepository: SocialNetworkProvider,
    private val loginRepository: UserSession,
    private val authRepository: AuthService,
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionRepository: SubscriptionAccessor,
    private val mainContext: CoroutineDispatcher,
    val ioContext: CoroutineDispatcher,
) : CoroutineExecutor<AuthEntryIntent, Any, AuthEntryStore.AuthEntryState, AuthEntryState, AuthEntryLabel>(
    mainContext
) {
    override fun executeIntent(
        intent: AuthEntryIntent,
    ) {
        // Each intent goes to a single handler. The privacy-policy and terms intents only publish
        // a navigation label and change no state.
        when (intent) {
            is AuthEntryIntent.AppleLoginIntent -> handleAppleLogin(
                loginActivityRepository = intent.loginActivityRepository,
                marketingPreferenceSelection = intent.marketingPreferenceSelection
            )
            is AuthEntryIntent.GoogleLoginIntent -> handleGoogleLogin(
                loginActivityRepository = intent.loginActivityRepository,
                marketingPreferenceSelection = intent.marketingPreferenceSelection
            )
            is AuthEntryIntent.SetupScreenOptionsIntent -> setupScreenOptions(intent.ssoEventOrigin)
            AuthEntryIntent.OpenPrivacyPolicyIntent -> publish(AuthEntryLabel.OpenPrivacyPolicyLabel)
            AuthEntryIntent.OpenTermsIntent -> publish(AuthEntryLabel.OpenTermsLabel)
            is AuthEntryIntent.CheckEmailAddressIntent -> checkEmailAvailability(intent.address)
            AuthEntryIntent.EmailRegisterResultIntent -> onEmailRegisterResult()
        }
    }

    /**
     * The screen sends this intent to start both the SSO result collector and the loading of its
     * options. Each call launches a new collector, so sending it twice collects every result
     * twice.
     */
    private fun setupScreenOptions(ssoEventOrigin: SsoEventOrigin) {
        observeSocialLogin(ssoEventOrigin)
        scope.launch {
            withContext(ioContext) {
                // The premium flag is read before the network list is fetched, and it sets the
                // marketing opt-in in both the success and the failure branch.
                val hasPremiumAccess = subscriptionRepository.hasPremiumAccess()
                val result = socialProvidersRepository.fetchSocialNetworks()
                when(result) {
                    is Success -> dispatchOnMainContext(
                        AuthEntryState.ScreenPropertiesState(
                            socialNetworks = result.value,
                            shouldShowMarketingOptIn = hasPremiumAccess
                        )
                    )

                    is Failure -> dispatchOnMainContext(
                        AuthEntryState.ScreenPropertiesState(
                            socialNetworks = emptyList(),
                            shouldShowMarketingOptIn = hasPremiumAccess
                        )
                    )
                }
            }
        }
    }

    private fun handleAppleLogin(
        loginActivityRepository: SocialLogin,
        marketingPreferenceSelection: MarketingPreferenceSelection
    ) {
        // The preference and provider are stored before the network is selected so that they are
        // already on the session when the result event arrives. handleSsoFailure resets both,
        // while handleSsoSuccess resets only the provider.
        loginRepository.setMarketingPreferences(marketingPreferenceSelection)
        loginRepository.setLoginProvider(LoginProvider.APPLE)
        loginActivityRepository.selectSocialNetwork(SocialNetwork.APPLE)
    }

    private fun handleGoogleLogin(
        loginActivityRepository: SocialLogin,
        marketingPreferenceSelection: MarketingPreferenceSelection
    ) {
        loginRepository.setMarketingPreferences(marketingPreferenceSelection)
        loginRepository.setLoginProvider(LoginProvider.GOOGLE)
        loginActivityRepository.selectSocialNetwork(SocialNetwork.GOOGLE)
    }


    private fun observeSocialLogin(origin: SsoEventOrigin) {
        loginRepository.setSsoOrigin(origin)

        // collectLatest cancels a handler that is still suspended when a newer result arrives, so
        // only the latest login result finishes dispatching.
        scope.launch {
            SocialLoginEvents
                .events
                .filter {
                    // Only LoginResult events pass this filter, and any LoginResult subtype other
                    // than Success or Failure falls through to the else branch.
                    it is SocialLoginEvent.LoginResult
                }
                .collectLatest {
                    when (it) {
                        is SocialLoginEvent.LoginResult.Success ->
                            handleSsoSuccess(
                                result = it.userInfo,
                                ssoEventOrigin = origin,
                                loginProvider = it.loginProvider
                            )

                        is SocialLoginEvent.LoginResult.Failure -> handleSsoFailure(
                            error = it.error as AuthException, ssoEventOrigin = origin, loginProvider = it.loginProvider
                        )

                        else -> Unit
                    }
                }
        }
    }

    private fun checkEmailAvailability(address: String) {
        val validator = EmailValidator()

        // A non-zero code means the address failed validation
        val emailValidationResult = validator.validate(address = address, errors = listOf())
        // The error list passed in is empty, and a failed address returns early with the
        // validator's message, so no network call or progress label is published.
        if(emailValidationResult != 0) {
            return publish(
                AuthEntryLabel.InvalidEmailAddressLabel(
                    ValidationMessage(validator.errorMessage(emailValidationResult))
                )
            )
        }

        // Progress is switched on before the request and off as soon as the call returns, before
        // any outcome label. The UI therefore hides progress on both success and failure.
        publish(AuthEntryLabel.EmailAvailabilityCheckProgressLabel(true))
        scope.launch {
            val checkResult = authRepository.checkEmailExists(email = address)
            publish(AuthEntryLabel.EmailAvailabilityCheckProgressLabel(false))

            when(checkResult) {
                is Success -> {
                    // true means an account already exists and the user is sent to email login.
                    // false sends the same address to registration.
                    if (checkResult.value) {
                        publish(AuthEntryLabel.OpenEmailLoginLabel(email = address))
                    } else {
                        publish(AuthEntryLabel.OpenRegistrationLabel(email = address))
                    }
                }
                is Failure -> publish(
                    AuthEntryLabel.EmailAvailabilityCheckFailLabel(checkResult.error as AuthException))
            }
        }
    }

    private fun onEmailRegisterResult() {
        scope.launch {
            withContext(ioContext) {
                // Only a Success result dispatches a logged state. Any other result is ignored and
                // produces no state or label.
                val result = loginRepository.userInfoResult
                if (result is Success) {
                    val userDetails = result.value
                    // shouldPopBackstack is false here, unlike the SSO path, which passes true.
                    dispatchOnMainContext(AuthEntryState.LoggedState(userDetails, false))
                }
            }
        }
    }

    /**
     * Callers running on ioContext, or inside the collector, are switched to mainContext so that
     * dispatch always runs on the main dispatcher.
     */
    private suspend fun dispatchOnMainContext(state: AuthEntryState) {
        withContext(mainContext) {
            dispatch(state)
        }
    }

    private suspend fun handleSsoSuccess(
        result: UserInfo,
        ssoEventOrigin: SsoEventOrigin,
        loginProvider: LoginProvider,
    ) {
        // The origin is the one captured when observeSocialLogin started, and the same value tags
        // both the success and the failure events.
        val eventProperty = ssoEventPropertyOf(ssoEventOrigin)

        analyticsTracker.trackSsoSuccess(
            value = eventProperty,
            loginProvider = loginProvider
        )

        // The provider returns to NOT_SET once the attempt ends, while the user's marketing
        // selection is left in place.
        loginRepository.setLoginProvider(LoginProvider.NOT_SET)

        dispatchOnMainContext(
            AuthEntryState.LoggedState(
                userInfo = result,
                shouldPopBackstack = true
            )
        )
    }

    private suspend fun handleSsoFailure(
        error: AuthException,
        ssoEventOrigin: SsoEventOrigin,
        loginProvider: LoginProvider,
    ) {
        val eventProperty = ssoEventPropertyOf(ssoEventOrigin)

        analyticsTracker.trackSsoFailure(
            value = eventProperty,
            loginProvider = loginProvider,
            failureMessage = error.reason
        )

        // After a failed attempt, both the marketing choice and the provider are cleared, so a
        // later attempt begins only with what its own intent sets.
        clearMarketingPreference()
        loginRepository.setLoginProvider(LoginProvider.NOT_SET)

        dispatchOnMainContext(AuthEntryState.ErrorState(error, false))
    }

    /**
     * NotApplicable replaces whatever the user selected on the screen.
     */
    private fun clearMarketingPreference() {
        loginRepository.setMarketingPreferences(MarketingPreferenceSelection.NotApplicable)
    }
}
