/*
 * Runs the sign-in entry screen: a paged, auto-advancing list of value items built from the user's
 * entitlements, an email field, social login buttons, optional marketing consent and terms links.
 * User input becomes AuthEntryAction values pushed into a PublishSubject, which the view model
 * reads through events(). The view model answers through render() for states and handleLabel() for
 * one-off labels. The carousel advances every 5 seconds from a main-looper Handler, and each page
 * change restarts the timer. The first page is chosen from the SSO origin in the navigation
 * arguments.
 */
package com.jaltevio.auth.ui.base

import adapter.ValueItemAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevio.auth.R
import com.jaltevio.auth.databinding.FragmentAuthEntryBinding
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryLabel
import com.jaltevio.auth.ui.base.AuthEntryStore.AuthEntryState
import com.jaltevio.domain.model.auth.AuthException
import com.jaltevio.domain.model.auth.MarketingPreferenceSelection
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.domain.model.auth.UserInfo
import com.jaltevio.navigation.model.WebContentType
import common.Disposables
import app.repository.UserSession
import dagger.hilt.android.AndroidEntryPoint
import destinations.Destinations
import dialogs.EmailCheckDialogs
import extensions.makeLinks
import extensions.viewBinding
import app.features.ArticleFeature
import flavor.FlavorConfig
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import login.LoginNavigator
import login.SocialNetwork
import model.ValueItem
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.view.ViewEvents
import navigation.directionNavigate
import navigation.navigate
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.Disposable
import auth.SocialLogin
import com.arkivanov.mvikotlin.core.rx.internal.PublishSubject
import ui.LoginErrorPresenter
import ui.applyPaddings
import javax.inject.Inject
import common.R as CommonR

@AndroidEntryPoint(Fragment::class)
class AuthEntryFragment : Hilt_AuthEntryFragment(R.layout.fragment_auth_entry),
    ViewRenderer<AuthEntryState>, ViewEvents<AuthEntryAction> {

    /**
     * Passed as-is inside the Google and Apple click actions so the store can start the social
     * login flow.
     */
    @Inject
    lateinit var loginActivityRepository: SocialLogin

    /**
     * Supplies the entitlement list that drives the carousel, and whether web subscription sharing
     * is also granted.
     */
    @Inject
    lateinit var configRepository: UserSession

    @Inject
    lateinit var flavorConfig: FlavorConfig

    private val binding by viewBinding(FragmentAuthEntryBinding::bind)
    private val disposables = Disposables()
    private val loginNavigator = LoginNavigator()
    /**
     * Set from the navigation arguments in onViewCreated. Rendering the Initial state reads it, so
     * it must be assigned before any render can run.
     */
    private lateinit var ssoEventOrigin: SsoEventOrigin
    /**
     * The activity-level controller, used for destinations outside this fragment's own nested
     * graph.
     */
    private lateinit var activityNavController: NavController
    private val viewModel by viewModels<AuthEntryViewModel>()
    private val args by navArgs<AuthEntryFragmentArgs>()

    /**
     * Built once, on first use, keeping the entitlement order but dropping SHARE_SUBSCRIPTION_WEB.
     * Page indices can therefore differ from entitlement indices: entitlements [SAVE_ARTICLES,
     * SHARE_SUBSCRIPTION_WEB, COMMENTING] give pages [saved, comment], and COMMENTING lands on
     * page 1.
     */
    private val valueItems: List<ValueItem> by lazy {
        configRepository.getEntitlements().mapNotNull { feature ->
            when (feature) {
                ArticleFeature.SHARE_SUBSCRIPTION_WEB -> null
                ArticleFeature.SAVE_ARTICLES ->
                    ValueItem(
                        title = resources.getString(R.string.value_proposition_register_title_read_later),
                        subtitle = resources.getString(R.string.value_proposition_register_subtitle_read_later),
                        icon = CommonR.drawable.ic_value_saved_articles,
                        accentLayerResId = CommonR.color.DecorativeFourLayer_Fill,
                        foregroundLayerResId = CommonR.color.DecorativeFourLayer_Foreground,
                        feature = feature,
                        enabled = true,
                    )
                ArticleFeature.COMMENTING ->
                    ValueItem(
                        title = resources.getString(R.string.value_proposition_register_title_commenting),
                        subtitle = resources.getString(R.string.value_proposition_register_subtitle_commenting),
                        icon = CommonR.drawable.ic_value_comment,
                        accentLayerResId = CommonR.color.DecorativeTwoLayer_Fill,
                        foregroundLayerResId = CommonR.color.DecorativeTwoLayer_Foreground,
                        feature = feature,
                        enabled = true,
                    )
                ArticleFeature.FOLLOW_TOPICS ->
                    ValueItem(
                        title = resources.getString(R.string.value_proposition_register_title_personalise),
                        subtitle = resources.getString(R.string.value_proposition_register_subtitle_personalise),
                        icon = CommonR.drawable.ic_value_personalise,
                        accentLayerResId = CommonR.color.DecorativeThreeLayer_Fill,
                        foregroundLayerResId = CommonR.color.DecorativeThreeLayer_Foreground,
                        feature = feature,
                        enabled = true,
                    )
                ArticleFeature.SHARE_SUBSCRIPTION_APP ->
                    ValueItem(
                        title = resources.getString(R.string.value_proposition_register_title_share_app),
                        subtitle = resources.getString(
                            if (configRepository.hasEntitlementOf(ArticleFeature.SHARE_SUBSCRIPTION_WEB))
                                R.string.value_proposition_register_subtitle_share_app_with_web
                            else
                                R.string.value_proposition_register_subtitle_share_app
                        ),
                        icon = CommonR.drawable.ic_value_share_subscription,
                        accentLayerResId = CommonR.color.BrandLayer_Fill,
                        foregroundLayerResId = CommonR.color.BrandLayer_Foreground,
                        feature = feature,
                        enabled = true,
                    )
            }
        }
    }

    /**
     * Bound to the main looper so the auto-scroll tick touches the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Does not repost itself. The next tick is scheduled by onPageSelected, which setCurrentItem
     * triggers. A tick that arrives below STARTED therefore ends the loop until onStart starts it
     * again.
     */
    private val autoScrollRunnable = Runnable {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Wraps to the first page: with 3 items lastIndex is 2, so page 2 goes to 0. With no
            // items lastIndex is -1, so the target is always 0.
            val nextPage = if (binding.vpValues.currentItem < valueItems.lastIndex)
                binding.vpValues.currentItem + 1
            else
                0
            binding.vpValues.setCurrentItem(nextPage)
        }
    }

    /**
     * Turns the bottom, left and right system-bar insets into margins on the login scroll view.
     * The top margin is left untouched.
     */
    private fun applyLoginInsets() {
        binding.nsvLoginDialog.applyPaddings(WindowInsetsCompat.Type.systemBars()) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = it.bottom
            params.leftMargin = it.left
            params.rightMargin = it.right
            layoutParams = params
        }
    }

    /**
     * Maps the origin that opened sign-in to the carousel page for the matching feature.
     * InFeedPlacement is matched by equality with a specific Trigger. Every other origin opens on
     * page 0.
     */
    private fun entitlementIndexFor(origin: SsoEventOrigin): Int =
        when (origin) {
            is SsoEventOrigin.SavedArticles,
            SsoEventOrigin.InFeedPlacement(Trigger.SaveArticles) ->
                findEntitlementIndex(ArticleFeature.SAVE_ARTICLES)

            is SsoEventOrigin.Comments,
            SsoEventOrigin.InFeedPlacement(Trigger.Commenting) ->
                findEntitlementIndex(ArticleFeature.COMMENTING)

            is SsoEventOrigin.Authors,
            is SsoEventOrigin.Topics,
            is SsoEventOrigin.Edit,
            is SsoEventOrigin.LatestNews,
            is SsoEventOrigin.ArticlePrimaryTagPlacement,
            SsoEventOrigin.InFeedPlacement(Trigger.Personalise) ->
                findEntitlementIndex(ArticleFeature.FOLLOW_TOPICS)

            is SsoEventOrigin.Subscription ->
                findEntitlementIndex(ArticleFeature.SHARE_SUBSCRIPTION_APP)

            else -> 0
        }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child. The as? cast
     * leaves nothing changed if that child is something else.
     */
    private fun disableNestedScrolling() {
        (binding.vpValues[0] as? RecyclerView)?.isNestedScrollingEnabled = false
    }

    /**
     * Falls back to page 0 when the feature has no page, for example when the user lacks the
     * COMMENTING entitlement.
     */
    private fun findEntitlementIndex(feature: ArticleFeature): Int =
        valueItems.indexOfFirst { it.feature == feature }
            .takeIf { it != -1 }
            ?: 0

    /**
     * A hidden consent group reports NotApplicable rather than false, so the checkbox only counts
     * when the user could see it. It is read at click or navigation time, so it reflects the
     * current tick.
     */
    private fun currentMarketingSelection(): MarketingPreferenceSelection =
        when (binding.clMarketingConsentGroup.isVisible) {
            false -> MarketingPreferenceSelection.NotApplicable
            true -> MarketingPreferenceSelection.PreferenceChosen(binding.cbMarketingOptIn.isChecked)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Answer from the email registration flow. On RESULT_OK the view model is reset, then
        // navigation goes on to account-created. The email extra is required, and a missing one
        // throws at the !! below.
        setFragmentResultListener("register_email_request") { _, bundle ->
            if (bundle.getInt("request_result") == Activity.RESULT_OK) {
                viewModel.initialise()

                val email = bundle.getString("email")!!

                navigateToRegisterEmail(email)
            }
        }
    }

    /**
     * Actions go only to observers already subscribed through events(). Anything dispatched before
     * the view model subscribes is not delivered.
     */
    fun dispatchAction(event: AuthEntryAction) {
        actionRelay.onNext(event)
    }

    override fun onStart() {
        super.onStart()
        // A tick that came while stopped did nothing, so the loop starts again on return.
        handler.removeCallbacks(autoScrollRunnable)
        // The first page change will then keep the cycle going every 5000 ms.
        handler.postDelayed(autoScrollRunnable, 5000)
    }

    override fun onDestroyView() {
        // The runnable reads binding, so any pending tick is removed before the view is torn down.
        handler.removeMessages(0)
        handler.removeCallbacks(autoScrollRunnable)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyLoginInsets()

        // Runs before the view model is attached, and also tells the container fragment that the
        // entry screen is ready.
        setupEmailInput()

        binding.tvSubscriptionTerms.configureTerms()

        ssoEventOrigin = args.ssoOrigin

        viewModel.onViewCreated(this, viewLifecycleOwner.essentyLifecycle())

        setupPager(initialPosition = entitlementIndexFor(ssoEventOrigin))

        // Throws if the activity's primary navigation fragment is not a NavHostFragment.
        activityNavController =
            (requireActivity().supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

        disableNestedScrolling()
    }

    /**
     * Only the keyboard's Done action starts the email check. Returning true consumes it, and
     * false lets other actions take their default handling.
     */
    private fun onEditorAction(actionId: Int, value: String): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dispatchAction(AuthEntryAction.CheckEmailAddress(value))

            true
        } else {
            false
        }

    override fun render(state: AuthEntryState) {
        when (state) {
            // The Initial state asks the store for screen options for this origin. Those options
            // come back later as Show.
            AuthEntryState.Initial -> dispatchScreenOptions()
            is AuthEntryState.Show -> {
                renderShowState(state.socialNetworks, state.shouldShowMarketingOptIn)
            }
            is AuthEntryState.Error -> showLoginError(state.authException)
            is AuthEntryState.Logged -> handleUserInfo(state.userInfo, state.shouldPopBackstack)
        }
    }

    /**
     * The container is the grandparent fragment, and the cast throws if the nesting differs. Login
     * navigation and popping are independent, so a state can trigger either one, both or neither.
     */
    private fun handleUserInfo(userInfo: UserInfo?, shouldPopBackStack: Boolean) {
        if (userInfo != null) {
            val parent = parentFragment?.parentFragment as AuthContainerFragment
            onLoginSuccess(parent, userInfo, args.ssoOrigin)
        }
        if (shouldPopBackStack) {
            // Throws when the primary navigation fragment is not a NavHostFragment
            val navHostFragment =
                requireActivity().supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // Pops the activity-level graph, not this fragment's nested auth graph.
            activityNavController.popBackStack()
        }
    }

    private fun dispatchScreenOptions() {
        dispatchAction(
            AuthEntryAction.SetupScreenOptions(ssoEventOrigin)
        )
    }

    /**
     * Privacy policy and terms open on the activity graph. Email login and registration move
     * within the nested auth graph and carry the origin plus the marketing selection as it stands
     * at that moment.
     */
    fun handleLabel(sideEffect: AuthEntryLabel) {
        when (sideEffect) {
            AuthEntryLabel.OpenPrivacyPolicyLabel ->
                activityNavController.navigate(
                    Destinations.WebContentDestination(WebContentType.PRIVACY_POLICY)
                )
            AuthEntryLabel.OpenTermsLabel ->
                activityNavController.navigate(
                    Destinations.WebContentDestination(WebContentType.TERMS_AND_CONDITIONS)
                )
            is AuthEntryLabel.OpenEmailLoginLabel ->
                findNavController().directionNavigate(
                    AuthNavDirections.actionLoginEmail(
                        ssoOrigin = args.ssoOrigin,
                        displayBackButton = true,
                        marketingPreferenceSelection = currentMarketingSelection(),
                        email = sideEffect.email
                    )
                )
            is AuthEntryLabel.OpenRegistrationLabel ->
                findNavController().directionNavigate(
                    AuthNavDirections.actionRegisterEmail(
                        marketingPreferenceSelection = currentMarketingSelection(),
                        ssoOrigin = args.ssoOrigin,
                        email = sideEffect.email
                    )
                )
            is AuthEntryLabel.EmailAvailabilityCheckProgressLabel -> when (sideEffect.inProgress) {
                // Locks the email field and shows a blocking dialog until the matching false label
                // arrives.
                true -> showEmailCheckProgress()
                false -> hideEmailCheckProgress()
            }
            is AuthEntryLabel.InvalidEmailAddressLabel -> {
                // The message is resolved against the current context and shown as the input
                // layout's error.
                binding.tilEmail.error = sideEffect.errorMessage.resolve(requireContext())
            }
            is AuthEntryLabel.EmailAvailabilityCheckFailLabel -> {
                showLoginError(sideEffect.authException)
            }
        }
    }

    private fun hideEmailCheckProgress() {
        binding.tilEmail.editText?.apply {
            // Undoes the disable from showEmailCheckProgress so the user can edit the address
            // again.
            isEnabled = true
        }
        EmailCheckDialogs.hideProgress()
    }

    private fun navigateToRegisterEmail(email: String) {
        // Read before navigating. popUpTo with inclusive then clears the whole nested stack, start
        // destination included, so Back from account-created does not return to the entry or
        // registration screens.
        val startDestinationId = findNavController().graph.startDestinationId

        findNavController().directionNavigate(
            directions = AuthNavDirections.actionAccountCreated(
                email = email,
                ssoOrigin = args.ssoOrigin
            ),
            navOptions = navOptions {
                popUpTo(startDestinationId) { inclusive = true }
            }
        )
    }

    private fun setupPager(initialPosition: Int) {
        binding.vpValues.adapter =
            ValueItemAdapter(flavorConfig.brand, valueItems, R.layout.view_value_item)
        // With clipping off, pages may draw into the pager's padding instead of being cut at its
        // edges.
        binding.vpValues.clipToPadding = false
        binding.vpValues.clipChildren = false
        binding.vpValues.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Restarts the 5-second timer on every selection, whether it comes from a swipe, the
        // initial position or an auto-scroll tick. A manual swipe therefore delays the next
        // automatic move.
        binding.vpValues.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handler.removeCallbacks(autoScrollRunnable)
                handler.postDelayed(autoScrollRunnable, 5000)
            }
        })

        // Posted so the jump runs after the adapter has been attached and laid out.
        binding.vpValues.let { pager ->
            pager.post {
                pager.setCurrentItem(initialPosition)
            }
        }

        // The empty configure block creates one unlabeled tab per page, kept in sync with the
        // pager.
        TabLayoutMediator(binding.tabLayout, binding.vpValues) { _, _ -> }.attach()
    }

    /**
     * The names are crossed: terms holds the privacy highlight text and opens the privacy policy,
     * while privacy holds the terms highlight and opens the terms. Each pair couples a substring
     * with the click action for that link.
     */
    private fun TextView.configureTerms() {
        val terms = this@AuthEntryFragment.resources.getString(R.string.registration_privacy_highlight)
        val privacy = this@AuthEntryFragment.resources.getString(R.string.registration_terms_highlight)
        val linkColor =
            ContextCompat.getColor(requireContext(), CommonR.color.BackgroundLayer_HighlightedForeground)

        setLinkTextColor(linkColor)

        val termsSpan = terms to {
            dispatchAction(
                AuthEntryAction.OpenPrivacyPolicy
            )
        }
        val privacySpan = privacy to {
            dispatchAction(
                AuthEntryAction.OpenTerms
            )
        }

        makeLinks(arrayOf(termsSpan, privacySpan), false)
    }

    private fun setupEmailInput() {
        binding.tilEmail.editText?.apply {
            setOnEditorActionListener { v, actionId, _ ->
                onEditorAction(actionId, v.text.toString())
            }
        }

        // The cast throws unless this fragment sits two levels below an AuthContainerFragment.
        val parent = parentFragment?.parentFragment as AuthContainerFragment
        parent.notifyEntryReady()
    }

    /**
     * The divider is always hidden here. The Google button is hidden only when the list is null or
     * empty. Names match case-insensitively, and unknown names are ignored. A button is shown but
     * never hidden per network, so for [Apple] the Google button keeps its layout visibility.
     */
    private fun renderShowState(
        socialNetworks: List<SocialNetwork>?,
        shouldShowMarketingOptIn: Boolean,
    ) {
        binding.clMarketingConsentGroup.isVisible = shouldShowMarketingOptIn
        binding.vSocialDivider.isVisible = false
        if (socialNetworks.isNullOrEmpty()) {
            binding.btnGoogleLogin.isVisible = false
        }
        socialNetworks?.forEach { socialNetwork ->
            when (socialNetwork.name.lowercase()) {
                "google" -> binding.btnGoogleLogin.apply {
                    visibility = View.VISIBLE
                    // The marketing selection is read on click, not when the state is rendered.
                    setOnClickListener {
                        dispatchAction(
                            AuthEntryAction.UserClickOnGoogleLogin(
                                loginActivityRepository,
                                currentMarketingSelection()
                            )
                        )
                    }
                }
                "apple" -> binding.btnAppleLogin.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        dispatchAction(
                            AuthEntryAction.UserClickOnAppleLogin(
                                loginActivityRepository,
                                currentMarketingSelection()
                            )
                        )
                    }
                }
            }
        }
    }

    private fun showLoginError(authException: AuthException) {
        // The error is shown against the login group inside the current activity.
        LoginErrorPresenter.show(authException, binding.llLoginGroup, requireActivity())
    }

    private fun showEmailCheckProgress() {
        binding.tilEmail.editText?.apply {
            isEnabled = false

            // Hides the soft keyboard for the disabled field so it does not cover the progress
            // dialog.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
        EmailCheckDialogs.showProgress(requireActivity(), R.string.trinity_mirror_check_email_availability)
    }

    /**
     * The view model subscribes here, and disposing the returned handle ends that subscription.
     */
    override fun events(observer: Observer<AuthEntryAction>): Disposable =
        actionRelay.subscribe(observer)

    /**
     * Public entry point that passes the dispatching fragment, user and origin to LoginNavigator
     * for the post-login route.
     */
    fun onLoginSuccess(
        fragment: Fragment?,
        userInfo: UserInfo?,
        ssoEventOrigin: SsoEventOrigin
    ) {
        loginNavigator.navigateAfterLogin(
            dispatchingFragment = fragment,
            userInfo = userInfo,
            ssoEventOrigin = ssoEventOrigin
        )
    }

    /**
     * Declared last but created during construction, before any lifecycle callback can dispatch
     * into it.
     */
    private val actionRelay = PublishSubject<AuthEntryAction>()
}
