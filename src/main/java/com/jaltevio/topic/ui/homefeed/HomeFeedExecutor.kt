/*
 * Drives the home feed screen: it turns store actions and user intents into state messages sent
 * with dispatch and one-off UI labels sent with publish. Loading follows one path: loadHomeFeed,
 * reloadHomeFeed or refreshConfigAndGetTopics lead to loadFeedItems. That step builds a teaser
 * list for each topic on ioContext. handleAdverts then moves to mainContext, fills advert slots
 * and sends TeasersResult through publishFeedState. Click handlers check login, email verification
 * and subscription in a fixed order before they publish navigation labels. Two mutable fields are
 * shared across coroutines: the pending login observer in activeSsoJob and the requestingAds
 * guard.
 */
package com.jaltevio.topic.ui.homefeed

import auth.UserSession as LoginRepository
import account.UserPrefManager
import adloading.AdLoadException
import ads.AdPlacement
import adverts.AdvertsRepository
import analytics.HomeFeedAnalytics
import analytics.NotificationsAnalytics
import analytics.TopicAnalyticsRepository
import android.net.Uri
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.jaltevio.domain.api.ads.AdvertData
import com.jaltevio.domain.model.ArticleStyle
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.Tag
import com.jaltevio.domain.model.Topic
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.teaser.model.NotificationsPromptAction
import com.jaltevio.teaser.model.PodcastEpisodeTeaser
import com.jaltevio.teaser.model.TeaserArticleClick
import com.jaltevio.teaser.model.TeaserItem
import com.jaltevio.teaser.model.toEpisodeTeaser
import com.jaltevio.teaser.model.toTeaserItems
import comments.CommentRepository
import repository.CommentNotificationsRepository as UserNotificationsRepository
import concurrency.launchWithIdlingResource
import device.DeviceConfig
import discussion.CommentCount
import discussion.CommentsAccess
import discussion.CommentsSiteInfo
import engagement.ArticleEngagementTracker
import events.commentsClickEvent
import app.model.HomeFeedItem
import app.model.HomeFeedKind as HomeFeedLayout
import feed.InFeedPlacementType
import app.model.PuzzleItem as Puzzle
import feed.TopicType
import flavor.FlavorConfig
import idling.TopicIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import links.podcastIdFromUrl
import network.NetworkChecker
import notifications.NotificationsRepository
import ozone.OzoneConfigIdProvider
import app.repository.ArticleRepository
import app.repository.UserSession as ConfigRepository
import app.repository.getDomain
import repository.InFeedPlacementRepository
import repository.MantisRepository
import repository.MigrationRepository
import app.repository.PodcastRepository
import app.repository.MetadataRepository as TopicRepository
import com.jaltevio.topic.ui.homefeed.HomeFeedResult as HomeFeedMessage
import javax.inject.Inject
import javax.inject.Named
import result.Failure
import result.Success
import saved.SavedArticlesRepository
import settings.AppSettings
import styling.sectionThemeOf
import theme.SectionTheme
import timber.log.Timber
import timestamp.TimestampFormatting
import java.net.URL
import java.util.LinkedList

/**
 * The base executor runs on mainContext, so each repository or network step switches to ioContext
 * on its own. The load paths return to mainContext before they read state for adverts or dispatch
 * results.
 */
class HomeFeedExecutor @Inject constructor(
    private val topicRepository: TopicRepository,
    private val topicAnalyticsRepository: TopicAnalyticsRepository,
    private val configRepository: ConfigRepository,
    private val userPrefManager: UserPrefManager,
    private val notificationsRepository: NotificationsRepository,
    private val migrationRepository: MigrationRepository,
    private val articleRepository: ArticleRepository,
    private val flavorConfig: FlavorConfig,
    private val deviceConfig: DeviceConfig,
    private val networkChecker: NetworkChecker,
    private val advertsRepository: AdvertsRepository,
    private val commentRepository: CommentRepository,
    private val loginRepository: LoginRepository,
    private val savedArticlesRepository: SavedArticlesRepository,
    private val homeFeedAnalytics: HomeFeedAnalytics,
    private val topicIdlingResource: TopicIdlingResource,
    private val mantisRepository: MantisRepository,
    private val inFeedPlacementRepository: InFeedPlacementRepository,
    private val articleEngagementTracker: ArticleEngagementTracker,
    private val notificationsAnalytics: NotificationsAnalytics,
    private val userNotificationsRepository: UserNotificationsRepository,
    private val appSettings: AppSettings,
    private val podcastRepository: PodcastRepository,
    private val timestampFormatting: TimestampFormatting,
    private val ozoneConfigIdProvider: OzoneConfigIdProvider,
    @Named("main") val mainContext: CoroutineDispatcher,
    val ioContext: CoroutineDispatcher
) : CoroutineExecutor<HomeFeedStore.Intent, HomeFeedStore.Action, HomeFeedStore.State, HomeFeedMessage, HomeFeedStore.Label>(
    mainContext
) {

    // Holds the coroutine that collects login events for the latest login request. launchSsoFlow
    // cancels it before starting a new one, so only the most recent deferred action can fire after
    // a successful login.
    private var activeSsoJob: Job? = null

    // Guards requestAds so a second feed load cannot start another advert load while one is
    // running. It is set to true before adverts are loaded and back to false after the merged feed
    // is published.
    private var requestingAds = false

    override fun executeAction(action: HomeFeedStore.Action) {
        // Reads the store state only when called. A coroutine that resumes later therefore sees
        // the current state rather than a copy taken when the action arrived.
        val getState = { state() }
        when (action) {
            is HomeFeedStore.Action.LoadHomeFeed -> loadHomeFeed(getState, action.isSubscriptionActive)
        }
    }

    override fun executeIntent(intent: HomeFeedStore.Intent) {
        val getState = { state() }
        when (intent) {
            // Reload rebuilds from the topic list already in state and does not call
            // topicRepository.refresh. RefreshConfig refreshes the config and forces a fresh topic
            // list.
            HomeFeedStore.Intent.Reload -> reloadHomeFeed(getState)
            HomeFeedStore.Intent.RefreshConfig -> refreshConfigAndGetTopics(getState)
            is HomeFeedStore.Intent.TeaserClicked -> trackTeaserClick(
                intent.click,
                getState().teasers,
                intent.isSubscriptionRequired
            )

            is HomeFeedStore.Intent.SaveArticleClicked -> {
                // Tracking comes before the login check, so the click is counted even when the
                // user is first sent to log in.
                homeFeedAnalytics.trackSaveClick()
                handleSavedArticleClick(intent.click) {
                    // handleSavedArticleClick runs this callback only on the login and
                    // email-verification paths, never when the save or unsave goes straight
                    // through.
                    publish(HomeFeedStore.Label.ArticleSaveRequested(intent.click.position))
                }
            }

            is HomeFeedStore.Intent.CommentsClicked -> handleCommentsClick(intent, getState)
            is HomeFeedStore.Intent.TagClicked -> openTeaserArticle(intent.click)
            is HomeFeedStore.Intent.TopicClicked -> emitTopicOpened(intent.topicKey, intent.topicName, intent.position)
            HomeFeedStore.Intent.AdFreeClicked -> emitSubscriptionTrigger(SubscriptionTrigger.AD_FREE)
            is HomeFeedStore.Intent.SubscriptionStatusChanged -> {
                // The new subscription flag is dispatched before the reload. reloadHomeFeed reads
                // isSubscriptionActive from state, so this order makes the rebuilt teasers use the
                // new value.
                dispatch(HomeFeedMessage.RefreshAfterSubscription(intent.isSubscriptionActive))
                reloadHomeFeed(getState)
            }

            HomeFeedStore.Intent.RetryClicked -> reloadHomeFeed(getState)
            // Only LoadedAdvert players in the state's adverts list are released. On the path
            // without ad preloading that list is published empty, so nothing is destroyed.
            HomeFeedStore.Intent.Destroy -> destroyTeaserPlayers(getState().adverts)
            // Stop and TeaserImpression need no work here and return at once.
            HomeFeedStore.Intent.Stop -> return
            HomeFeedStore.Intent.Resume -> onResume()
            is HomeFeedStore.Intent.TeaserImpression -> return
            is HomeFeedStore.Intent.InFeedPlacementDismissed -> updateInFeedPlacement(getState, intent.type)
            is HomeFeedStore.Intent.LoginClicked -> launchSsoFlow(intent.origin) {}
            is HomeFeedStore.Intent.NotificationsPromptClicked -> updateNotificationPreference(getState, intent.action)
            is HomeFeedStore.Intent.ScrollPositionChanged -> dispatch(HomeFeedMessage.ScrollPositionChanged(intent.position))
            HomeFeedStore.Intent.NotificationsPromptShown -> trackNotificationsPromptShown()
            is HomeFeedStore.Intent.NotificationsPromptDismissed -> onRefreshRequested(getState)
            is HomeFeedStore.Intent.PuzzleClicked -> handlePuzzleClick(intent.puzzle, getState().isSubscriptionActive)
            is HomeFeedStore.Intent.EpisodeClicked -> handleEpisodeClick(intent.episode, getState().isSubscriptionActive)
        }
    }

    // Order is first-launch setup, then migration, then a non-forced refresh. migrateDataIfNeeded
    // starts its own coroutine, so the refresh does not wait for it and migration errors are not
    // caught here. Any other exception is logged and dispatched as Error on the main thread.
    private fun loadHomeFeed(getState: () -> HomeFeedStore.State, isSubscriptionActive: Boolean) {
        scope.launch(ioContext) {
            runCatching {
                saveInitialTopicsOnFirstLaunch()
                migrateDataIfNeeded()
                refreshHomeFeed(getState, isSubscriptionActive, false)
            }.onFailure {
                withContext(mainContext) {
                    Timber.e(it)
                    dispatch(HomeFeedMessage.Error(it))
                }
            }
        }
    }

    private fun reloadHomeFeed(getState: () -> HomeFeedStore.State) {
        scope.launch(ioContext) {
            // When state has no topic list yet, an empty list is passed. No topics are then
            // loaded, and a feed with no teasers is published.
            val homeFeedItems = getState().homeFeedItems ?: emptyList()
            loadFeedItems(getState, getState().isSubscriptionActive, homeFeedItems)
        }
    }

    private suspend fun refreshHomeFeed(
        getState: () -> HomeFeedStore.State,
        isSubscriptionActive: Boolean,
        force: Boolean
    ) {
        // force always fetches the topic list from the repository. Otherwise the list cached in
        // state is used, and the repository is asked only when state holds null.
        val homeFeedItems = if (force) {
            topicRepository.getHomeFeedItems()
        } else {
            getState().homeFeedItems ?: topicRepository.getHomeFeedItems()
        }
        // The topic list is read before refresh runs, so this pass builds teasers from the list as
        // it was before the refresh.
        requestFeedRefresh(force)
        loadFeedItems(getState, isSubscriptionActive, homeFeedItems)
    }

    private suspend fun requestFeedRefresh(force: Boolean) {
        topicRepository.refresh(force)
    }

    private fun loadFeedItems(
        getState: () -> HomeFeedStore.State,
        isSubscriptionActive: Boolean,
        homeFeedItems: List<HomeFeedItem>
    ) {
        // Apply the idling resource to the loading of topic articles
        scope.launchWithIdlingResource(topicIdlingResource, ioContext) {
            // Placements are fetched once and shared by every topic. Each pair holds a placement
            // type and the topic index after which it may appear.
            val inFeedPlacementsPairs = inFeedPlacementRepository.getInFeedPlacements()
            // Topics load one after another in this coroutine, because getTopicsAndTeasersPair
            // suspends. The index is what placement pairs are matched against. toMap keys by
            // HomeFeedItem, so for two equal items only the later entry survives.
            val topicsAndTeasersPair = homeFeedItems.mapIndexed { index, feedItem ->
                getTopicsAndTeasersPair(
                    isSubscriptionActive = isSubscriptionActive,
                    homeFeedItem = feedItem,
                    homeFeedItemIndex = index,
                    inFeedPlacementsPairs = inFeedPlacementsPairs,
                    displayNotificationInFeedPlacement = isStandardPlacementEnabled()
                )
            }.toMap()

            // toMap keeps insertion order, so the flattened list follows the topic order of
            // homeFeedItems.
            val teasers = topicsAndTeasersPair.values.flatten()
            handleAdverts(getState, teasers, homeFeedItems, topicsAndTeasersPair)
            // Mantis data is requested only for article teasers, in a separate coroutine that does
            // not delay the feed.
            requestMantisData(TeaserItem.articles(teasers))
        }
    }

    private suspend fun handleAdverts(
        getState: () -> HomeFeedStore.State,
        teasers: List<TeaserItem>,
        homeFeedItems: List<HomeFeedItem>,
        teasersMap: Map<HomeFeedItem, List<TeaserItem>>
    ) {
        withContext(mainContext) {
            // With preloading, real ad views are loaded before they are shown. Without it, each
            // slot gets an unloaded Advert built from its data, and the state's adverts list stays
            // empty.
            if (configRepository.isAdPreloadingEnabled()) {
                val adverts = getState().adverts
                // When loaded adverts already exist in state, as after a reload, they are merged
                // straight into the slots and no new ad requests are made.
                if (adverts.isNullOrEmpty().not()) {
                    publishFeedState(
                        mergeAdverts(teasers, adverts!!),
                        adverts,
                        homeFeedItems
                    )
                } else {
                    // Content is published first with the slots left unfilled. requestAds
                    // publishes again once adverts have loaded.
                    publishFeedState(teasers, adverts ?: emptyList(), homeFeedItems)
                    requestAds(getState, teasersMap, homeFeedItems)
                }
            } else {
                val domain = configRepository.getDomain()
                val ads = buildAdvertTeasers(teasersMap) { advertSlot, adUnitId, scrollingPosition, sectionStyle ->
                    createAdvertTeaser(
                        domain,
                        advertSlot,
                        adUnitId,
                        scrollingPosition,
                        sectionStyle
                    )
                }
                publishFeedState(
                    mergeAdverts(teasers, ads),
                    emptyList(),
                    homeFeedItems
                )

                // buildPrebidConfig has already run for this pass, so the refreshed config id only
                // affects later advert builds.
                ozoneConfigIdProvider.refresh()
            }
        }
    }

    private suspend fun requestAds(
        getState: () -> HomeFeedStore.State,
        topicsAndTeasersPair: Map<HomeFeedItem, List<TeaserItem>>,
        homeFeedItems: List<HomeFeedItem>
    ) {
        val topicsTeasers = topicsAndTeasersPair.map { it.value }
        // Check if all topics teasers have been loaded
        if (hasAllTopicsTeasers(topicsTeasers, topicsAndTeasersPair.size).not() || requestingAds) {
            return
        }
        requestingAds = true
        // Retrieve previous adverts
        val previousAdverts = getState().adverts
        // Adverts already in state are reused, so existing players are not replaced by new
        // requests.
        val adverts = if (!previousAdverts.isNullOrEmpty()) {
            previousAdverts
        } else {
            loadAdverts(topicsAndTeasersPair)
        }

        // The teasers are read from state again after the ad load, which may take a while. The
        // merge then works on the latest published list, including any placement dismissed in the
        // meantime. If state has no teasers, nothing is published.
        val feedState = getState().teasers
        if (feedState != null) {
            publishFeedState(mergeAdverts(feedState, adverts), adverts, homeFeedItems)
        }
        requestingAds = false
    }

    private suspend fun loadAdverts(teasersMap: Map<HomeFeedItem, List<TeaserItem>>): List<TeaserItem> {
        // When offline, an empty list is returned. requestAds then publishes the feed with all
        // slots still unfilled.
        if (networkChecker.isConnected()) {
            val teasers = mutableListOf<TeaserItem>().apply {
                val domain = configRepository.getDomain()
                buildAdvertTeasers(teasersMap) { advertSlot, adUnitId, scrollingPosition, sectionStyle ->
                    createAdvertTeaser(
                        domain,
                        advertSlot,
                        adUnitId,
                        scrollingPosition,
                        sectionStyle
                    )
                }.asSequence().map { it as TeaserItem.Advert }
                    .forEach { adTeaser ->
                        when (val response = advertsRepository.loadAdvert(adTeaser.advertData)) {
                            is Success -> {
                                // Adverts load one at a time in slot order, so this list lines up
                                // with the slot order that mergeAdverts fills. Each stored player
                                // is paused before it is added.
                                val adView = response.value.apply {
                                    pause()
                                }
                                add(
                                    TeaserItem.LoadedAdvert(
                                        adView,
                                        adTeaser.sectionStyle,
                                        adTeaser.shouldIncludeCustomTargeting
                                    )
                                )
                            }

                            is Failure -> {
                                // A failure without AdLoadException adds nothing. Every later
                                // advert then lands one slot earlier in mergeAdverts, and the last
                                // slots stay unfilled.
                                val error = response.error
                                // A failed load can still carry a usable player
                                if (error is AdLoadException) {
                                    error.adPlayer.pause()
                                    add(
                                        TeaserItem.LoadedAdvert(
                                            error.adPlayer,
                                            adTeaser.sectionStyle,
                                            adTeaser.shouldIncludeCustomTargeting
                                        )
                                    )
                                }
                            }
                        }
                    }
            }
            // Only an online load refreshes the config id, after all adverts in this batch were
            // built with the previous one.
            ozoneConfigIdProvider.refresh()
            return teasers
        }
        return emptyList()
    }

    // Each advert carries the topic's ad unit id, a home feed placement at its scroll position on
    // the current domain, and a Prebid config that may be null.
    private fun createAdvertTeaser(
        domain: String,
        advertSlot: TeaserItem.AdvertSlot,
        adUnitId: String,
        scrollingPosition: Int,
        sectionStyle: ArticleStyle
    ) = TeaserItem.Advert(
        AdvertData(adUnitId, AdPlacement.HomeFeed(scrollingPosition, domain), buildPrebidConfig()),
        sectionStyle,
        flavorConfig.isCustomTargetingEnabled()
    )

    private suspend fun loadArticlesForComments(teasers: List<TeaserItem>) {
        // No teasers means no comment lookup at all. Puzzle and podcast topics never reach this
        // call.
        if (teasers.isEmpty()) {
            return
        }

        // get the articles that have comments enabled
        val articles = TeaserItem.articles(teasers)
            .filter { articleUi ->
                configRepository.isCommentsEnabled() && articleUi.isCommentingEnabled
            }
        loadBulkCommentsCount(articles)
    }

    private suspend fun loadBulkCommentsCount(articles: List<ArticleUi>) {
        // The host of the first article's URL is used as the site for the whole batch, so every
        // article in one topic is looked up under one site.
        val articleUrl = if (articles.isEmpty()) "" else articles[0].url
        val articleHost = try {
            Uri.parse(articleUrl).host
        } catch (e: NullPointerException) {
            ""
        }
        getBulkCommentsCount(articles, articleHost)
    }

    private fun mergeAdverts(
        teasers: List<TeaserItem>,
        adverts: List<TeaserItem>
    ): List<TeaserItem> {
        // Each AdvertSlot takes the next advert in order, and all other teasers pass through
        // unchanged. Example: [A, Slot, B, Slot, C, Slot] with adverts [X, Y] becomes [A, X, B, Y,
        // C, Slot]. Adverts beyond the number of slots are not placed.
        val queue = LinkedList(adverts)
        return teasers.map { teaser ->
            when (teaser) {
                is TeaserItem.AdvertSlot -> {
                    val advertRemoved = queue.poll()
                    advertRemoved ?: teaser
                }

                else -> teaser
            }
        }
    }

    private suspend fun getBulkCommentsCount(articles: List<ArticleUi>, articleHost: String?) {
        // Without site info the lookup stops and article counts are left as they were.
        val container = commentRepository.getSiteInfo(articleHost) ?: return
        val articlesMap =
            articles.associateBy { "${container.siteId}-prod-${it.id}" }
        // Articles are keyed as siteId-prod-articleId. If the count request throws, the error is
        // logged and the empty result sets every article's count to 0.
        val responses = try {
            commentRepository.getCommentCounts(container, articlesMap)
        } catch (ex: Throwable) {
            Timber.e(ex)
            emptyList()
        }
        attachCommentCounts(articles, responses, container)
    }

    // Writes commentsCount directly on the given ArticleUi objects. Nothing is returned or
    // dispatched, and an article with no matching response gets 0.
    private fun attachCommentCounts(
        articles: List<ArticleUi>,
        responses: List<CommentCount>,
        container: CommentsSiteInfo
    ) {
        // mapping of article id to article
        val articlesMap = mutableMapOf<String, ArticleUi>().apply {
            // Articles that share an id collapse to the last one, so only that object receives the
            // count.
            articles.forEach {
                this[it.id] = it
            }
        }

        // mapping of container in the format `container-prod-articleId` to the response
        val responsesMap = mutableMapOf<String, CommentCount>().apply {
            responses.forEach { response ->
                this[response.articleKey] = response
            }
        }

        // attach the count of comments to the article
        articlesMap.forEach { entry ->
            val articleKey = "${container.siteId}-prod-${entry.key}"
            val response: CommentCount? = responsesMap[articleKey]
            entry.value.commentsCount = response?.count ?: 0
        }
    }

    private suspend fun getTopicsAndTeasersPair(
        isSubscriptionActive: Boolean,
        homeFeedItem: HomeFeedItem,
        homeFeedItemIndex: Int,
        inFeedPlacementsPairs: List<Pair<InFeedPlacementType, Int>>,
        displayNotificationInFeedPlacement: Boolean
    ): Pair<HomeFeedItem, List<TeaserItem>> {
        // Puzzles
        if (homeFeedItem.topic.isPuzzles) {
            // A GRID layout for puzzles yields no teasers at all, not even a header. The podcast
            // branch below does the same.
            if (homeFeedItem.layout == HomeFeedLayout.GRID) return Pair(homeFeedItem, emptyList())
            val teasers = mutableListOf<TeaserItem>()
            val puzzlesUrl = configRepository.getPuzzlesUrl()
            val puzzles = runCatching {
                // retry(3) gives up to four attempts in total. If all fail, the carousel is still
                // added with no puzzles, under its header.
                flow { emit(topicRepository.getPuzzles(puzzlesUrl, "premium_puzzles")) }.retry(3).first()
            }.fold(
                onSuccess = { it },
                onFailure = { emptyList<Puzzle>() }
            )
            teasers.add(0, createTopicItem(homeFeedItem, TopicType.Puzzles))
            teasers.add(TeaserItem.PuzzleCarousel(puzzles, homeFeedItem.maxTeasers))
            return Pair(homeFeedItem, teasers)
        }

        // Podcast episodes
        if (homeFeedItem.topic.isPodcasts) {
            if (homeFeedItem.layout == HomeFeedLayout.GRID) return Pair(homeFeedItem, emptyList())
            val teasers = mutableListOf<TeaserItem>()
            // Can be null when the URL yields no podcast id, and the header and carousel then
            // carry null.
            val podcastId = podcastIdFromUrl(homeFeedItem.topic.url)

            teasers.add(
                index = 0,
                element = createTopicItem(
                    item = homeFeedItem,
                    topicType = TopicType.Podcast(podcastId)
                )
            )

            // Wrapped in a suspend lambda so each retry calls the repository again. A podcast id
            // loads that podcast's episodes, the fixed config URL loads the latest episodes, and
            // anything else gives none.
            val podcasts = suspend { when {
                podcastId != null -> podcastRepository.getEpisodes(podcastId)
                homeFeedItem.topic.url == "appConfig://podcasts" -> podcastRepository.getLatestEpisodes()
                else -> emptyList()
            } }
            val episodes = runCatching {
                flow { emit(podcasts()) }.retry(3).first()
            }.fold(
                onSuccess = { it },
                onFailure = { emptyList() }
            )
            teasers.add(
                TeaserItem.PodcastCarousel(
                    episodes.map { it.toEpisodeTeaser(timestampFormatting) },
                    homeFeedItem.maxTeasers,
                    podcastId
                )
            )
            return Pair(homeFeedItem, teasers)
        }

        // Articles
        val articles = runCatching {
            // Same four-attempt retry as above. A final failure gives no articles, so this topic
            // adds no teasers.
            flow { emit(articleRepository.getArticles(homeFeedItem.topic.key)) }.retry(3).first()
        }.fold(
            onSuccess = { it },
            onFailure = { emptyList() }
        )
        // maxTeasers limits the articles before conversion, and dividers are then removed. The
        // resulting teaser count can therefore differ from maxTeasers.
        val teasers = articles.take(homeFeedItem.maxTeasers)
            .toTeaserItems(
                flavorConfig,
                deviceConfig,
                isSubscriptionActive,
                false,
                homeFeedItem.style,
                flavorConfig.isCustomTargetingEnabled()
            )
            .filter { it !is TeaserItem.Divider }
            .toMutableList()
        // An empty topic adds no header, See More item or placement.
        if (teasers.isNotEmpty()) {
            teasers.add(0, createTopicItem(homeFeedItem, TopicType.Articles))
            if (!homeFeedItem.topic.isMoreHidden) {
                teasers.add(
                    TeaserItem.SeeMore(
                        homeFeedItem.topic.name,
                        homeFeedItem.topic.key,
                        sectionThemeOf(homeFeedItem.style)?.accentColor ?: SectionTheme.default.primaryColor,
                        TopicType.Articles
                    )
                )
            }
            // At most one in-feed placement is added after this topic
            for (inFeedPlacementPair in inFeedPlacementsPairs) {
                // Pairs are checked in list order, and for each pair the types are tested as
                // Notifications, Survey, Rating, then Newsletter. Example: at index 2 with
                // [(Survey, 2), (Notifications, 2)] and both enabled, Survey is added because its
                // pair comes first.
                if (isInFeedPlacementMatch(homeFeedItemIndex, InFeedPlacementType.Notifications, inFeedPlacementPair) &&
                    displayNotificationInFeedPlacement
                ) {
                    teasers.add(TeaserItem.NotificationsPlacement)
                    break
                }
                if (isInFeedPlacementMatch(homeFeedItemIndex, InFeedPlacementType.Survey, inFeedPlacementPair) &&
                    isSurveyPlacementEnabled()
                ) {
                    teasers.add(TeaserItem.SurveyPlacement)
                    break
                }
                if (isInFeedPlacementMatch(homeFeedItemIndex, InFeedPlacementType.Rating, inFeedPlacementPair) &&
                    isRatingPlacementEnabled()
                ) {
                    teasers.add(TeaserItem.RatingPlacement)
                    break
                }
                if (isInFeedPlacementMatch(homeFeedItemIndex, InFeedPlacementType.Newsletter(), inFeedPlacementPair) &&
                    isNewsletterPlacementEnabled()
                ) {
                    teasers.add(TeaserItem.NewsletterPlacement)
                    break
                }
            }
        }
        // Counts are attached to the articles inside these teasers before the pair is returned, so
        // the first publish of this feed already includes them.
        loadArticlesForComments(teasers)

        return Pair(homeFeedItem, teasers)
    }

    private fun buildAdvertTeasers(
        teasersMap: Map<HomeFeedItem, List<TeaserItem>>,
        createTeaser: (
            advertSlot: TeaserItem.AdvertSlot,
            adUnitId: String,
            scrollingPosition: Int,
            sectionStyle: ArticleStyle
        ) -> TeaserItem
    ): List<TeaserItem> {
        // Starts at -1 so the first slot gets position 0, and numbering runs across all topics in
        // map order. Example: topic A with 2 slots and topic B with 1 gives positions 0, 1 and 2.
        // Each slot uses its own topic's ad unit id.
        var scrollingPosition = -1
        return teasersMap.flatMap { (homeFeedItem, teasers) ->
            val adUnitId = getTopicAdUnitId(topic = homeFeedItem.topic)
            teasers.filterIsInstance<TeaserItem.AdvertSlot>()
                .map { advertSlot ->
                    scrollingPosition++
                    createTeaser(
                        advertSlot, adUnitId, scrollingPosition, homeFeedItem.style
                    )
                }
        }
    }

    private fun hasAllTopicsTeasers(homeFeedTeasersLists: List<List<TeaserItem>>, homeFeedTopicsCount: Int): Boolean {
        val teasersLoaded = homeFeedTeasersLists.filter { it.isNotEmpty() }
        return teasersLoaded.size == homeFeedTopicsCount
    }

    private fun handleCommentsClick(
        intent: HomeFeedStore.Intent.CommentsClicked,
        getState: () -> HomeFeedStore.State
    ) {
        val teaserArticleUi = intent.click.article
        // track the comment button click
        homeFeedAnalytics.trackCommentsClick(
            commentsClickEvent(teaserArticleUi)
        )
        // A comment click that needs a subscription the user lacks opens the subscription screen.
        // Otherwise comments open only if CommentsAccess runs the block for the article's comment
        // status.
        if (intent.requiresSubscription && !getState().isSubscriptionActive) {
            emitSubscriptionTrigger(SubscriptionTrigger.TEASER_COMMENT)
        } else {
            CommentsAccess.whenOpen(teaserArticleUi.commentsStatus) {
                publish(
                    HomeFeedStore.Label.OpenComments(intent.click)
                )
            }
        }
    }

    private fun emitTopicOpened(topicKey: String, topicName: String, position: Int) {
        publish(
            HomeFeedStore.Label.OpenTopic(topicKey, topicName, position)
        )
    }

    private fun handleEpisodeClick(episode: PodcastEpisodeTeaser, isSubscriptionActive: Boolean) {
        when {
            // Login is checked before subscription. When login succeeds, the episode opens without
            // the subscription check running again. Puzzle clicks below follow the same order.
            episode.requiresLogin && !loginRepository.isLoggedIn() -> launchSsoFlow(
                SsoEventOrigin.Podcast(Trigger.Teaser)
            ) {
                publish(
                    HomeFeedStore.Label.OpenEpisode(episode.episodeId)
                )
            }

            // Episodes that need a subscription use the same subscription trigger as puzzles.
            episode.requiresSubscription && !isSubscriptionActive -> emitSubscriptionTrigger(SubscriptionTrigger.CROSSWORDS)
            else -> {
                publish(
                    HomeFeedStore.Label.OpenEpisode(episode.episodeId)
                )
            }
        }
    }

    private fun handlePuzzleClick(puzzle: Puzzle, isSubscriptionActive: Boolean) {
        when {
            puzzle.requiresLogin && !loginRepository.isLoggedIn() -> launchSsoFlow(
                SsoEventOrigin.Puzzle(Trigger.Teaser)
            ) {
                publish(
                    HomeFeedStore.Label.OpenPuzzle(puzzle)
                )
            }

            puzzle.requiresSubscription && !isSubscriptionActive -> emitSubscriptionTrigger(SubscriptionTrigger.CROSSWORDS)
            else -> {
                publish(
                    HomeFeedStore.Label.OpenPuzzle(puzzle)
                )
            }
        }
    }

    private fun onResume() {
        homeFeedAnalytics.trackScreenView()
        homeFeedAnalytics.trackResume()
        // Launched on the executor's main dispatcher, not ioContext.
        scope.launch {
            userNotificationsRepository.refresh()
        }
    }

    private fun onRefreshRequested(getState: () -> HomeFeedStore.State) {
        // Records the dismissal, then rebuilds the feed from the cached topic list.
        userPrefManager.setNotificationsPromptDismissed()
        reloadHomeFeed(getState)
    }

    private fun openTag(tag: Tag, feedItemName: String, itemPositionIndex: Int) {
        scope.launch(ioContext) {
            // Only verified users follow the tag. Tracking and navigation happen for everyone,
            // with the label published on the main thread.
            if (loginRepository.isVerified()) topicRepository.followTag(tag)
            trackTopicTag(feedItemName, tag)
            withContext(mainContext) {
                publish(HomeFeedStore.Label.OpenTopic(feedItemName, tag.name, itemPositionIndex))
            }
        }
    }

    private fun trackTopicTag(feedItemName: String, tag: Tag) {
        topicAnalyticsRepository.trackTagClick(feedItemName, tag.name)
    }

    // Only one login request can be pending: the previous observer is cancelled, the login screen
    // is shown, and a new observer waits for this origin.
    private fun launchSsoFlow(eventOrigin: SsoEventOrigin, triggerAction: () -> Unit) {
        activeSsoJob?.cancel()
        publish(HomeFeedStore.Label.ShowLogin(eventOrigin))
        activeSsoJob = observeLoginState(eventOrigin) {
            triggerAction()
        }
    }

    private fun observeLoginState(
        loginOrigin: SsoEventOrigin,
        triggerAction: () -> Unit
    ): Job = scope.launch {
        loginRepository.observeSsoEvents()
            .filter { it.isSuccessful }
            .filter { it.origin == loginOrigin }
            .collect {
                triggerAction()
            }
    }

    private fun migrateDataIfNeeded() {
        scope.launch(ioContext) {
            // Runs unawaited in its own coroutine, so callers continue at once.
            migrationRepository.migrate()
        }
    }

    private fun trackNotificationsPromptShown() {
        notificationsAnalytics.trackPromptShown()
    }

    // region Content-Driven Refresh

    private fun refreshConfigAndGetTopics(getState: () -> HomeFeedStore.State) {
        // Loading is dispatched on the calling thread before any background work begins.
        dispatch(HomeFeedMessage.Loading)
        scope.launch(ioContext) {
            runCatching {
                configRepository.refreshConfig()
                refreshHomeFeed(getState, getState().isSubscriptionActive, true)
            }.onFailure {
                withContext(mainContext) {
                    Timber.e(it)
                    dispatch(HomeFeedMessage.Error(it))
                }
            }
        }
    }

    // endregion

    private suspend fun saveInitialTopicsOnFirstLaunch() {
        // The first-launch flag is cleared only after the initial topics are saved. If saving
        // throws, the flag stays set, the error reaches loadHomeFeed, and saving is attempted
        // again on the next load.
        if (userPrefManager.isFirstLaunch()) {
            notificationsRepository.saveInitialTopics()
            userPrefManager.setFirstLaunchCompleted()
        }
    }

    // This toggle controls the notifications placement, both when placements are inserted and when
    // filterTeasers removes them.
    private fun isStandardPlacementEnabled() =
        inFeedPlacementRepository.isNotificationsPlacementEnabled()

    private fun isNewsletterPlacementEnabled() =
        inFeedPlacementRepository.isNewsletterPlacementEnabled()

    private fun isSurveyPlacementEnabled() =
        inFeedPlacementRepository.isSurveyPlacementEnabled()

    private fun isRatingPlacementEnabled() =
        inFeedPlacementRepository.isRatingPlacementEnabled()

    /**
     * UI Logic ---------------------------------------------------------------------------------
     */

    private fun handleSavedArticleClick(teaserArticleClick: TeaserArticleClick, publishSideEffect: () -> Unit) {
        // A user who is not logged in gets the side effect and the login screen. After login
        // succeeds, the side effect runs again and this method re-enters with the same click, so
        // the verification check is applied next.
        if (!loginRepository.isLoggedIn()) {
            publishSideEffect()
            launchSsoFlow(SsoEventOrigin.SavedArticles(Trigger.Teaser)) {
                publishSideEffect()
                handleSavedArticleClick(teaserArticleClick, publishSideEffect)
            }
            return
        }

        // A logged-in but unverified user is sent to email verification with their address, and
        // nothing is saved.
        if (loginRepository.isLoggedIn() && !loginRepository.isVerified()) {
            publishSideEffect()
            publish(HomeFeedStore.Label.ShowEmailVerification(loginRepository.getEmail()))
            return
        }

        val articleUi = teaserArticleClick.article
        // The article's isSaved at click time decides whether to remove or add. Engagement is
        // tracked only when adding.
        if (articleUi.isSaved) {
            removeSavedArticle(articleUi.id)
        } else {
            addSavedArticle(articleUi.id)
            articleEngagementTracker.trackSave(articleUi)
        }
    }

    private fun openTeaserArticle(teaserArticleClick: TeaserArticleClick) {
        val teaserArticleUi = teaserArticleClick.article

        // Falls back to the first tag. An article with no primary tag and no tags makes first()
        // throw NoSuchElementException.
        val primaryTag: Tag = teaserArticleUi.primaryTag ?: teaserArticleUi.tags.first()
        // The topic key is passed as feedItemName, so it becomes the first OpenTopic argument and
        // the tracked feed name.
        openTag(primaryTag, topicRepository.getTopicKey(primaryTag), teaserArticleClick.position)
    }

    private fun trackTeaserClick(
        teaserArticleClick: TeaserArticleClick,
        teasersList: List<TeaserItem>?,
        isSubscriptionRequired: Boolean
    ) {
        // With no teasers in state, no navigation label is sent, but the click is still tracked
        // below. Navigation passes the clicked position with the ids of all article teasers.
        teasersList?.let { teasers ->
            val articles = TeaserItem.articleIds(teasers)
            // The subscription screen appears only when the article needs a subscription and the
            // flavor enables subscriptions. Otherwise the article opens directly.
            if (isSubscriptionRequired && flavorConfig.isSubscriptionEnabled()) {
                publish(
                    HomeFeedStore.Label.ShowSubscription(
                        SubscriptionTrigger.MEN_EDIT,
                        teaserArticleClick.position,
                        articles
                    )
                )
            } else {
                publish(HomeFeedStore.Label.OpenArticle(teaserArticleClick.position, articles))
            }
        }
        topicAnalyticsRepository.trackTeaserClick(
            teaserArticleClick.article.title,
            teaserArticleClick.article.id,
            teaserArticleClick.position,
        )
    }

    private fun destroyTeaserPlayers(teasers: List<TeaserItem>?) {
        // Only loaded players are destroyed, and a null list does nothing.
        teasers?.filterIsInstance<TeaserItem.LoadedAdvert>()
            ?.map { it.adPlayer }
            ?.forEach {
                it.destroy()
            }
    }

    private fun updateNotificationPreference(
        getState: () -> HomeFeedStore.State,
        type: NotificationsPromptAction
    ) {
        // Records the user's choice, then rebuilds the feed from the cached topic list.
        when (type) {
            NotificationsPromptAction.Accepted -> userPrefManager.setNotificationsPromptAccepted()
            NotificationsPromptAction.Declined -> userPrefManager.setNotificationsPromptDeclined()
        }
        reloadHomeFeed(getState)
    }

    private fun updateInFeedPlacement(getState: () -> HomeFeedStore.State, type: InFeedPlacementType) {
        // Each placement type maps to its placement teaser, and the Newsletter type is matched by
        // class.
        val placementType = when (type) {
            InFeedPlacementType.Survey -> TeaserItem.SurveyPlacement
            is InFeedPlacementType.Newsletter -> TeaserItem.NewsletterPlacement
            InFeedPlacementType.Notifications -> TeaserItem.NotificationsPlacement
            InFeedPlacementType.Rating -> TeaserItem.RatingPlacement
        }

        val feedState = getState().teasers?.toMutableList()
        feedState?.apply {
            // remove drops only the first equal item. A null teaser list leads to an empty feed
            // being published.
            remove(placementType)
        }

        val newFeedState = feedState ?: emptyList()
        val currentAdverts = getState().adverts ?: emptyList()
        val feedTopics = getState().homeFeedItems ?: emptyList()
        publishFeedState(newFeedState, currentAdverts, feedTopics)
    }

    // A placement matches only when both the topic index and the placement type equal the pair's
    // values.
    private fun isInFeedPlacementMatch(
        homeFeedIndex: Int,
        expectedType: InFeedPlacementType,
        inFeedPlacementPair: Pair<InFeedPlacementType, Int>
    ) = homeFeedIndex == inFeedPlacementPair.second && expectedType == inFeedPlacementPair.first

    private fun emitSubscriptionTrigger(subscriptionTrigger: SubscriptionTrigger) {
        publish(
            HomeFeedStore.Label.ShowSubscription(subscriptionTrigger)
        )
    }

    // A null or empty push section is never followed. Otherwise the topic is followed when any
    // current subscription has that section.
    private fun isPushSectionSubscribed(pushSection: String?): Boolean {
        return if (pushSection.isNullOrEmpty()) {
            false
        } else {
            notificationsRepository.getSubscriptions().map { it.section }.toSet().contains(pushSection)
        }
    }

    private fun requestMantisData(articles: List<ArticleUi>) {
        scope.launch(ioContext) {
            mantisRepository.requestData(articles)
        }
    }

    private fun addSavedArticle(articleId: String) {
        // The repository call runs on ioContext. Tracking and the label then run on the executor's
        // main dispatcher. A failure is only logged and publishes no label, and the same holds for
        // removal below.
        scope.launch {
            runCatching {
                withContext(ioContext) {
                    savedArticlesRepository.add(articleId)
                }
            }.onSuccess {
                homeFeedAnalytics.trackArticleSaved()
                publish(HomeFeedStore.Label.SavedArticleUpdated(true))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private fun removeSavedArticle(articleId: String) {
        scope.launch {
            runCatching {
                withContext(ioContext) {
                    savedArticlesRepository.remove(articleId)
                }
            }.onSuccess {
                homeFeedAnalytics.trackArticleUnsaved()
                publish(HomeFeedStore.Label.SavedArticleUpdated(false))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private fun publishFeedState(
        teaserItems: List<TeaserItem>,
        adTeaserItems: List<TeaserItem>,
        homeFeedItems: List<HomeFeedItem>
    ) {
        // Only content teasers are filtered, and the adverts list is dispatched unchanged.
        val finalTeasersList = filterTeasers(teaserItems)
        dispatch(HomeFeedMessage.TeasersResult(finalTeasersList, adTeaserItems, homeFeedItems))
    }

    private fun filterTeasers(teasers: List<TeaserItem>): List<TeaserItem> {
        // Each placement teaser is dropped when its toggle is off. Toggles are read at publish
        // time, so one switched off after loading disappears on the next publish.
        return teasers
            .filter { item -> !(!isSurveyPlacementEnabled() && item is TeaserItem.SurveyPlacement) }
            .filter { item -> !(!isNewsletterPlacementEnabled() && item is TeaserItem.NewsletterPlacement) }
            .filter { item -> !(!isStandardPlacementEnabled() && item is TeaserItem.NotificationsPlacement) }
            .filter { item -> !(!isRatingPlacementEnabled() && item is TeaserItem.RatingPlacement) }
    }

    private fun getTopicAdUnitId(topic: Topic?): String {
        // A null topic, or one without ad settings, gets an empty ad unit id.
        return topic?.ads?.adUnitId ?: ""
    }

    private fun buildPrebidConfig(): AdvertData.PrebidConfig? {
        val ozoneConfigId = ozoneConfigIdProvider.getConfigId()
        val isPrebidEnabled = configRepository.isPrebidEnabled()
        // A config id is used only when Prebid is enabled and the id is non-empty. Otherwise no
        // Prebid config is attached.
        val configId = ozoneConfigId.takeIf { isPrebidEnabled && !it.isNullOrEmpty() }
        return configId?.let {
            AdvertData.PrebidConfig(it, buildBaseUrl())
        }
    }

    private fun buildBaseUrl(): String {
        return URL("https", configRepository.getDomain(), "").toString()
    }

    // Builds the header for a topic. isFollowed comes from the push-section subscriptions, and
    // whether the header is shown comes from the flavor config.
    private fun createTopicItem(
        item: HomeFeedItem,
        topicType: TopicType
    ) = TeaserItem.TopicHeader(
        sectionName = item.topic.name,
        topicKey = item.topic.key,
        isFollowed = isPushSectionSubscribed(item.topic.pushSection),
        sectionStyle = item.style,
        shouldDisplayHeader = flavorConfig.shouldDisplayHeader(),
        pushSection = item.topic.pushSection,
        type = topicType
    )
}
