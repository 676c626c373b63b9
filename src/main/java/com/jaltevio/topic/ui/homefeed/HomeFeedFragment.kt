/*
 * Hosts the home feed in a ComposeView and links it to HomeFeedViewModel. The view model binds
 * this fragment as its view once the view exists. render(State) copies each store state into a
 * Compose state that HomeFeedScreen reads, and the screen's callbacks go back as HomeFeedActions
 * through a BaseMviView. Labels arrive in render(Label), which navigates, shows a toast or records
 * the list's scroll position before leaving. Resume and Pause follow the fragment's lifecycle, and
 * a premium access change seen while started becomes a Subscribed action only when it differs from
 * the state's flag.
 */
package com.jaltevio.topic.ui.homefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.ScrollState as ListScrollState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.jaltevio.domain.model.MyNotificationsTrigger
import com.jaltevio.domain.model.auth.AuthEntry
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.myaccount.ui.myaccount.BaseFragment
import com.jaltevio.myaccount.ui.myaccount.SystemMessageBannerEvent
import com.jaltevio.topic.ui.homefeed.HomeFeedStore.Label
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.R
import saved.SavedArticlesRepository
import subscription.SubscriptionAccessor

/** The home feed, the app's start: it shows the store's state, sends the user's actions and follows the labels. */
@AndroidEntryPoint(BaseFragment::class)
class HomeFeedFragment : Hilt_HomeFeedFragment(0), ViewRenderer<HomeFeedStore.State>, ViewEvents<HomeFeedAction> {

    private val viewModel: HomeFeedViewModel by viewModels()
    /**
     * Relays the screen's actions to the observer that the view model subscribes through events.
     */
    private val actions = BaseMviView<HomeFeedStore.State, HomeFeedAction>()
    /**
     * Holds the latest store state for Compose; writing it in render makes the screen recompose.
     */
    private val state = mutableStateOf(HomeFeedStore.State())

    /** Where the list was left, kept by the view model when the fragment is made again. */
    private val listScroll by lazy { ListScrollState(viewModel.scrollState()?.position ?: 0).also { viewModel.clearScrollState() } }

    /**
     * Field-injected by Hilt before onCreateView reads savedIds from it.
     */
    @Inject lateinit var savedArticlesRepository: SavedArticlesRepository
    @Inject lateinit var subscriptionAccessor: SubscriptionAccessor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so each new
            // view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // listScroll is first read here, so the saved position is taken from the view
                // model and cleared on the first composition.
                HomeFeedScreen(
                    state = state.value,
                    savedIds = savedArticlesRepository.savedIds,
                    scroll = listScroll,
                    send = actions::dispatch,
                    openMyAccount = { findNavController().navigate(R.id.myAccount) },
                    openMyNotifications = {
                        navigateEvent(SystemMessageBannerEvent.MyNotifications(MyNotificationsTrigger.HOME_FEED))
                    },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view's lifecycle, so the binding ends with the view and is made again for
        // each new view.
        viewModel.onViewCreated(this, viewLifecycleOwner.essentyLifecycle())
        // A purchase (or restore) made elsewhere, such as on the paywall, reaches the feed when it shows again.
        collectWithLifecycle(subscriptionAccessor.observePremiumAccess(), viewLifecycleOwner, Lifecycle.State.STARTED) { isActive ->
            if (isActive != state.value.isSubscriptionActive) actions.dispatch(HomeFeedAction.Subscribed("", "store", isActive))
        }
    }

    override fun onResume() {
        super.onResume()
        actions.dispatch(HomeFeedAction.Resume)
    }

    override fun onPause() {
        // Pause is sent before the super call and Resume after it, so the store hears of both
        // while the fragment is resumed.
        actions.dispatch(HomeFeedAction.Pause)
        super.onPause()
    }

    /**
     * The view model passes its observer here and then receives every action dispatched on
     * actions.
     */
    override fun events(observer: Observer<HomeFeedAction>) = actions.events(observer)

    /**
     * Called for each state; it only stores the state and leaves drawing to Compose.
     */
    override fun render(model: HomeFeedStore.State) {
        state.value = model
    }

    /**
     * Not part of ViewRenderer, so it is called directly for each label. OpenComments, OpenEpisode
     * and OpenPuzzle leave without saving the scroll position.
     */
    fun render(label: Label) {
        when (label) {
            is Label.ArticleSaveRequested -> keepScroll(ScrollState.Type.Login)
            is Label.OpenArticle -> {
                // Saves the position in the view model before leaving, so listScroll can read it
                // back when the fragment is made again.
                keepScroll(ScrollState.Type.Article)
                // Opens label.articles[position] and passes the whole id list as an array. For
                // example, position 2 of [a, b, c] opens c with [a, b, c]; a position outside the
                // list throws.
                findNavController().navigate(
                    R.id.singleArticleFlow,
                    bundleOf("articleId" to label.articles[label.position], "articleIds" to label.articles.toTypedArray()),
                )
            }
            is Label.OpenComments -> findNavController().navigate(
                R.id.comments,
                bundleOf("articleId" to label.click.article.id, "articleTitle" to label.click.article.title),
            )
            is Label.OpenTopic -> {
                keepScroll(ScrollState.Type.Topic)
                findNavController().navigate(R.id.topic, bundleOf("topicKey" to label.key, "topicName" to label.name))
            }
            is Label.OpenEpisode -> findNavController().navigate(R.id.podcastEpisode, bundleOf("episodeId" to label.episodeId))
            is Label.OpenPuzzle -> findNavController().navigate(
                R.id.puzzle,
                bundleOf("puzzleTitle" to label.puzzle.title, "url" to label.puzzle.url),
            )
            is Label.ShowLogin -> navigateEvent(SystemMessageBannerEvent.Sso(label.origin))
            is Label.ShowEmailVerification -> navigateEvent(
                SystemMessageBannerEvent.Sso(SsoEventOrigin.SavedArticles(Trigger.Teaser), AuthEntry.AccountCreated(label.email)),
            )
            is Label.ShowSubscription -> navigateEvent(SystemMessageBannerEvent.SubscriptionForm(label.trigger))
            is Label.SavedArticleUpdated -> Toast.makeText(
                requireContext(),
                if (label.isSaved) R.string.article_saved else R.string.article_unsaved,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Records the vertical scroll offset in pixels, together with why the user left.
     */
    private fun keepScroll(type: ScrollState.Type) = viewModel.updateScrollState(type, listScroll.value)
}
