/*
 * Shows a bottom-sheet paywall that draws subscription states from a view model and sends the
 * user's actions back to it as events. onViewCreated binds the view model to the view lifecycle,
 * which feeds SubscriptionState into render and reads events from eventSubject. Rendering Initial
 * posts LoadOfferings, and the model then moves to Loading, Content, Error or Success. A
 * ViewPager2 carousel lists entitlements filtered by configRepository flags, opens on the page
 * that matches the navigation trigger and advances every five seconds through a main-thread
 * handler. The purchase buttons read their Package from the view tag that bindPackages sets, so
 * they work only after offerings have been shown.
 */
@file:OptIn(InternalMviKotlinApi::class)

package com.jaltevio.subscription.ui

import actions.NavAction
import analytics.AnalyticsRepository
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import billing.ErrorMapper
import billing.ErrorState
import app.subscription.PeriodTextFormatter
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.internal.PublishSubject
import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.navigation.FlowDestination
import com.jaltevio.navigation.ToFlowNavigatable
import com.jaltevio.navigation.model.WebContentType
import com.jaltevio.navigation.navigateSafely
import com.jaltevio.subscription.R
import com.jaltevio.subscription.databinding.DialogSubscriptionBinding
import com.jaltevio.subscription.ui.features.EntitlementItem
import com.jaltevio.subscription.ui.features.FeaturesAdapter
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import app.repository.UserSession as ConfigRepository
import design.ConfettiFactory
import app.features.PremiumBenefit as EntitlementType
import events.AppEvent
import events.AppEventBus
import extensions.hide
import extensions.makeLinks
import extensions.resolveColor
import extensions.resolveColorStateList
import extensions.show
import extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import store.mapping.StoreProductMapper
import design.R as DesignR

/**
 * Acts as both the renderer and the event source in the MVI binding. Cancelling the dialog and
 * tapping the close icon each report the trigger key to analytics.
 */
@AndroidEntryPoint(BaseSubscriptionFragment::class)
class SubscriptionDialogFragment :
    Hilt_SubscriptionDialogFragment(R.layout.dialog_subscription),
    ViewRenderer<SubscriptionState>,
    ViewEvents<SubscriptionEvent> {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    private val binding by viewBinding(DialogSubscriptionBinding::bind)

    private val args: SubscriptionDialogArgs by navArgs()
    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * A publish subject only delivers to observers that are subscribed at the moment of onNext, so
     * any event posted before bindView subscribes is lost.
     */
    private val eventSubject: PublishSubject<SubscriptionEvent> = PublishSubject()

    /**
     * The view model's binder calls this to subscribe its consumer to the events that postEvent
     * emits.
     */
    override fun events(observer: Observer<SubscriptionEvent>): Disposable = eventSubject.subscribe(observer)

    fun postEvent(event: SubscriptionEvent) = eventSubject.onNext(event)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects render and events for the duration of the view lifecycle. The Initial state
        // rendered after this binding is what sends LoadOfferings.
        viewModel.bindView(this, viewLifecycleOwner.essentyLifecycle())
        bindClickListeners()
        // Example: if only NEWS_BRIEFING and PUZZLES are enabled, the pages are news, ad-free and
        // puzzles, so a CROSSWORDS trigger opens page 2. A key that matches no page opens page 0.
        val startIndex = indexOfTrigger(args.trigger.key)
        setupPager(startIndex)
        binding.layoutHeader.ivBack.visibility = View.GONE
        binding.layoutHeader.ivClose.visibility = View.VISIBLE
        // The sheet container is looked up from the dialog only once it is shown, and then forced
        // to the expanded state.
        dialog?.setOnShowListener { expandBottomSheet(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or a tap outside the sheet. dismiss() does not pass through onCancel,
        // so the close icon reports the same event itself in onLaterClick.
        analyticsRepository.trackSubscriptionDismissed(args.trigger.key)
    }

    override fun render(model: SubscriptionState) {
        // Each state swaps which layout is visible. An Error whose error is not an ErrorState
        // leaves the screen as it was.
        when (model) {
            is SubscriptionState.Initial -> postEvent(SubscriptionEvent.LoadOfferings(args.trigger.key))
            is SubscriptionState.Loading -> showLoading()
            is SubscriptionState.Content -> showOfferings(model.offerings, model.isLogged)
            is SubscriptionState.Error -> if (model.error is ErrorState) showError(model.error.purchasesError)
            is SubscriptionState.Success -> showWelcome()
        }
    }

    /**
     * Builds a new list on every call: setupPager, indexOfTrigger and advanceCarousel each call it
     * and re-read the flags. The order is fixed: news, exclusive offers, ad-free, editorial,
     * puzzles, unlimited articles, text to speech.
     */
    private fun buildEntitlements(): MutableList<EntitlementItem> {
        val list = mutableListOf<EntitlementItem>()

        if (configRepository.isEnabled(EntitlementType.NEWS_BRIEFING)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_news_digest),
                    subtitle = resources.getString(R.string.entitlement_subtitle_news_digest),
                    icon = R.drawable.ic_entitlement_news_digest,
                    trigger = SubscriptionTrigger.NEWS_DIGEST.key,
                ),
            )
        }

        if (configRepository.isEnabled(EntitlementType.EXCLUSIVE_OFFERS)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_exclusive_offers),
                    subtitle = resources.getString(R.string.entitlement_subtitle_exclusive_offers),
                    icon = DesignR.drawable.ic_header_exclusive_offers,
                    trigger = SubscriptionTrigger.EXCLUSIVE_OFFERS.key,
                ),
            )
        }

        // Ad-free is added with no flag check, so the list always holds at least one page.
        list.addAll(adFreeEntitlements)

        if (configRepository.isEnabled(EntitlementType.EDITORIAL)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_men_edit),
                    subtitle = resources.getString(R.string.entitlement_subtitle_men_edit),
                    icon = R.drawable.ic_entitlement_men_edit,
                    trigger = SubscriptionTrigger.MEN_EDIT.key,
                ),
            )
        }

        if (configRepository.isEnabled(EntitlementType.PUZZLES)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_puzzles),
                    subtitle = resources.getString(R.string.entitlement_subtitle_puzzles),
                    icon = R.drawable.ic_entitlement_puzzles,
                    trigger = SubscriptionTrigger.CROSSWORDS.key,
                ),
            )
        }

        if (configRepository.isEnabled(EntitlementType.UNLIMITED_ARTICLES)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_unlimited_articles),
                    subtitle = resources.getString(R.string.entitlement_subtitle_unlimited_articles),
                    icon = R.drawable.ic_entitlement_unlimited_articles,
                    trigger = SubscriptionTrigger.UNLIMITED_ARTICLES.key,
                ),
            )
        }

        if (configRepository.isEnabled(EntitlementType.TEXT_TO_SPEECH)) {
            list.add(
                EntitlementItem(
                    title = resources.getString(R.string.entitlement_title_text_to_speech),
                    subtitle = resources.getString(R.string.entitlement_subtitle_text_to_speech),
                    icon = R.drawable.ic_entitlement_text_to_speech,
                    trigger = SubscriptionTrigger.TEXT_2_SPEECH.key,
                ),
            )
        }

        return list
    }

    private fun setupPager(initialPosition: Int) {
        binding.vpFeatures.run {
            // The adapter gets its own list. Later index math depends on new lists built from the
            // same flags having the same order.
            adapter = FeaturesAdapter(buildEntitlements())
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Removing the pending callback before posting keeps at most one advance
                    // queued. A manual swipe therefore restarts the five-second countdown instead
                    // of adding a second timer.
                    this@SubscriptionDialogFragment.handler.removeCallbacks(carouselRunnable)
                    this@SubscriptionDialogFragment.handler.postDelayed(carouselRunnable, CAROUSEL_DELAY_MS)
                }
            })

            // Set after the callback is registered, so moving to a non-zero start page also
            // selects that page through the callback and starts the timer.
            currentItem = initialPosition
        }

        // Adds one indicator tab per adapter page, which keeps the dots in step with the pager.
        TabLayoutMediator(binding.tabIndicator, binding.vpFeatures) { tab, position ->
            tab.apply {
                // tabs carry no content; the indicator only shows dots
            }
        }.attach()
    }

    // Page of the entitlement whose trigger matches the key, or the first page.
    private fun indexOfTrigger(triggerKey: String?): Int {
        val entitlements = buildEntitlements()
        val match = entitlements.firstOrNull { it.trigger == triggerKey }
        // firstOrNull then indexOf returns the position of the first entitlement with that
        // trigger. With no match the result falls back to 0.
        return match?.let { entitlements.indexOf(it) } ?: 0
    }

    private fun advanceCarousel() {
        // Wraps around. Example: with 3 pages, index 2 is the lastIndex, so the next position is
        // 0. Any other index moves forward by one.
        val nextPosition = if (binding.vpFeatures.currentItem < buildEntitlements().lastIndex) {
            binding.vpFeatures.currentItem + 1
        } else {
            0
        }
        // The animated change fires onPageSelected, which posts the next advance, so the carousel
        // keeps cycling without re-posting here. The new page's title is then reported as shown.
        binding.vpFeatures.setCurrentItem(nextPosition, true)
        (binding.vpFeatures.adapter as FeaturesAdapter).getTitle(nextPosition)
            .let(analyticsRepository::trackEntitlementShown)
    }

    /**
     * UserLoggedIn passes true, which hides the already-subscribed row. NavigateToSignIn opens the
     * sign-in flow with the share-subscription trigger.
     */
    fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            SideEffect.NavigateToSignIn -> navigateToSignIn(SsoEventOrigin.Subscription(Trigger.ShareSubscription))
            SideEffect.UserLoggedIn -> setAlreadySubscribedVisible(true)
        }
    }

    private fun showLoading() {
        // INVISIBLE rather than GONE keeps the content's layout space, so the sheet keeps its
        // height while loading.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.VISIBLE
    }

    private fun showOfferings(offerings: Offerings, isLogged: Boolean) {
        setAlreadySubscribedVisible(isLogged)
        // Null when there is no current offering. bindPackages then shows a product-not-available
        // error instead of content.
        val packages = offerings.current?.availablePackages
        bindPackages(packages)
        // With no packages bindPackages has shown the error, which the content must not cover.
        if (packages == null) return
        binding.layoutOffers.tvSubscriptionTerms.text = resources.getString(R.string.subscription_terms_text)
        setupLegalLinks(binding.layoutOffers.tvSubscriptionTerms)
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.layoutError.errorLayout.visibility = View.INVISIBLE
    }

    private fun showError(error: PurchasesError) {
        // Switches the header to background colours and tints the close icon so it stays visible
        // on that background.
        binding.layoutHeader.headerBackground.setBackgroundColor(
            requireContext().resolveColor(DesignR.color.colorBackground),
        )
        ImageViewCompat.setImageTintList(
            binding.layoutHeader.ivClose,
            requireContext().resolveColorStateList(DesignR.color.colorOnBackground),
        )
        // Turns the error code into a localized title and message. The title replaces the main
        // heading.
        val formattedError = ErrorMapper.map(error.code, requireContext())

        binding.tvTitle.text = formattedError.title
        binding.contentLayout.visibility = View.INVISIBLE
        binding.loadingLayout.isVisible = false
        binding.layoutError.apply {
            errorLayout.isVisible = true
            tvErrorMessage.text = formattedError.message
            // Closes the sheet from the error view without an analytics event.
            btnErrorClose.setOnClickListener { onDismissClick(it) }
        }
    }

    private fun showWelcome() {
        binding.tvTitle.text = resources.getText(R.string.subscription_welcome_title)
        binding.tvSubtitle.text = resources.getText(R.string.subscription_welcome_subtitle)
        binding.layoutHeader.headerBackground.setBackgroundColor(
            requireContext().resolveColor(DesignR.color.colorBackground),
        )
        binding.tvSubtitle.isVisible = true
        binding.contentLayout.visibility = View.INVISIBLE
        binding.loadingLayout.isVisible = false
        binding.layoutError.errorLayout.isVisible = false
        binding.layoutWelcome.apply {
            val drawable = ConfettiFactory.create()

            // Builds a full-size image view that holds the confetti drawable.
            val confettiView =
                ImageView(context)
                    .also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        it.setImageDrawable(drawable)
                    }

            (root.rootView.rootView as ViewGroup).addView(confettiView)
            welcomeLayout.isVisible = true
            btnWelcomeClose.setOnClickListener { onWelcomeDismissClick(it) }
        }
        // Launched in the fragment's lifecycleScope, so the publish is cancelled if the fragment
        // is destroyed first. Other screens can react to the new subscribed state.
        lifecycleScope.launch {
            AppEventBus.publish(
                AppEvent.SubscriptionStatusChanged(true),
            )
        }
    }

    /**
     * True hides the already-subscribed row and false shows it. showOfferings passes isLogged, so
     * signed-in users don't see it.
     */
    private fun setAlreadySubscribedVisible(isLogged: Boolean) =
        if (isLogged) binding.layoutOffers.llAlreadySubscribed.hide() else binding.layoutOffers.llAlreadySubscribed.show()

    /**
     * The plan buttons are wired up before any offerings arrive, but they only act once
     * bindPackages has stored a Package in their tag.
     */
    private fun bindClickListeners() {
        binding.layoutOffers.apply {
            btnAnnual.setOnClickListener { onAnnualClick(it) }
            btnMonthly.setOnClickListener { onMonthlyClick(it) }
        }
        binding.layoutHeader.ivClose.setOnClickListener { onLaterClick(it) }

        binding.layoutOffers.btnSignIn.setOnClickListener { onSignInClick(it) }
    }

    private fun setupLegalLinks(textView: TextView) {
        val privacyString = resources.getString(R.string.subscription_privacy)
        val termsString = resources.getString(R.string.subscription_terms)
        textView.setLinkTextColor(
            ContextCompat.getColor(
                requireContext(),
                DesignR.color.colorPrimary,
            ),
        )

        // Each link opens the matching web page through navigation and then dismisses the sheet.
        textView.makeLinks(
            arrayOf(
                privacyString to {
                    findNavController().navigateSafely(
                        NavAction.ShowWebContentAction(
                            WebContentType.PRIVACY_POLICY,
                        ),
                    )
                    dismiss()
                },
                termsString to {
                    findNavController().navigateSafely(
                        NavAction.ShowWebContentAction(
                            WebContentType.TERMS_AND_CONDITIONS,
                        ),
                    )
                    dismiss()
                },
            ),
            false,
        )
    }

    /**
     * The hosting activity must implement ToFlowNavigatable, otherwise this cast throws.
     */
    private fun navigateToSignIn(eventOrigin: SsoEventOrigin) = (requireActivity() as ToFlowNavigatable)
        .navigateToFlow(FlowDestination.SignIn(eventOrigin))

    /**
     * With a null list, shows a product-not-available error. Otherwise each package gets a trial
     * label check. Only ANNUAL and MONTHLY fill the plan buttons: other types are skipped, and if
     * a type repeats, the later package overwrites the earlier one. An empty list leaves both
     * buttons untagged.
     */
    private fun bindPackages(availablePackages: List<Package>?) {
        if (availablePackages == null) {
            showError(
                PurchasesError(
                    PurchasesErrorCode.ProductNotAvailableForPurchaseError,
                    PurchasesErrorCode.ProductNotAvailableForPurchaseError.description,
                ),
            )
        } else {
            availablePackages.forEach {
                applyTrialLabel(it)
                when (it.packageType) {
                    PackageType.ANNUAL -> binding.layoutOffers.apply {
                        // The tag is read back by onAnnualClick as the package to buy.
                        btnAnnual.tag = it
                        // Inserts the store's formatted price into the localized annual text.
                        btnAnnual.text = String.format(
                            getString(R.string.subscription_annual),
                            it.product.price.formatted,
                        )
                        tvAnnualDescription.text = it.product.description
                    }
                    PackageType.MONTHLY -> binding.layoutOffers.apply {
                        // The tag is read back by onMonthlyClick as the package to buy.
                        btnMonthly.tag = it
                        btnMonthly.text = String.format(
                            getString(R.string.subscription_monthly),
                            it.product.price.formatted,
                        )
                        tvMonthlyDescription.text = it.product.description
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the trial button only when the product has subscription options and the formatter
     * returns text. The button is never hidden here, and every package is checked, so the last one
     * that yields text sets the label.
     */
    private fun applyTrialLabel(pkg: Package) {
        pkg.product.subscriptionOptions
            ?.let { PeriodTextFormatter().formatProduct(context, StoreProductMapper.toProductDetails(pkg.product, pkg.identifier)) }
            ?.let {
                binding.layoutOffers.btnOneMonthFree.show()
                binding.layoutOffers.btnOneMonthFree.text = it
            }
    }

    // Opens the bottom sheet fully expanded and skips the collapsed state.
    private fun expandBottomSheet(dialog: DialogInterface) {
        // Requires the dialog to be a BottomSheetDialog. If the sheet container isn't found,
        // nothing changes.
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) ?: return
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // With skipCollapsed set and a zero peek height, dragging down hides the sheet instead
            // of stopping at a collapsed state.
            peekHeight = 0
        }
    }

    private fun onMonthlyClick(it: View) {
        // The tag is the Package that bindPackages stored on this button; without one the tap does nothing.
        val month = it.tag as? Package ?: return
        postEvent(
            SubscriptionEvent.Purchase(
                requireActivity(),
                month,
                args.trigger.key,
            ),
        )
    }

    private fun onAnnualClick(it: View) {
        // Same rule as the monthly button: with no stored Package, the tap is ignored.
        val annual = it.tag as? Package ?: return

        postEvent(
            SubscriptionEvent.Purchase(
                requireActivity(),
                annual,
                args.trigger.key,
            ),
        )
    }

    private fun onLaterClick(it: View) {
        // Reports the same dismissal that onCancel reports, because dismiss() doesn't trigger
        // onCancel.
        analyticsRepository.trackSubscriptionDismissed(args.trigger.key)
        dismiss()
    }

    private fun onSignInClick(it: View) {
        // The view model decides what follows, for example the NavigateToSignIn side effect.
        postEvent(SubscriptionEvent.SignInClicked)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onWelcomeDismissClick(view: View) {
        dismiss()
    }

    /**
     * Bound to the main looper, so advanceCarousel always touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The same instance is both posted and removed. removeCallbacks matches it by identity, so it
     * must not be recreated.
     */
    private val carouselRunnable = Runnable {
        advanceCarousel()
    }

    /**
     * Lazy because building it needs resources. It is first created when buildEntitlements runs,
     * after the fragment is attached.
     */
    private val adFreeEntitlements by lazy {
        listOf(
            EntitlementItem(
                title = resources.getString(R.string.entitlement_title_ad_free),
                subtitle = resources.getString(R.string.entitlement_subtitle_ad_free),
                icon = R.drawable.ic_entitlement_no_ad,
                trigger = SubscriptionTrigger.AD_FREE.key,
            ),
        )
    }

    companion object {
        /**
         * Time a carousel page stays up before advanceCarousel moves to the next one.
         */
        private const val CAROUSEL_DELAY_MS = 5000L
    }
}
