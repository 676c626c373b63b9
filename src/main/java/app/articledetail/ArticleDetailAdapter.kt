/*
 * Shows one article as a RecyclerView list, turning each item held by a ContentCollection into an
 * integer view type and building the matching holder for it. The collection is the only source of
 * items: getItemCount, getItemViewType, getItemId and onBindViewHolder all read it by position.
 * The public insert, remove and refresh methods first change or query the collection and then send
 * the matching notify calls. Holders turn user actions into ArticleClick events pushed through
 * clicks.onNext, and the adapter relays attach, detach and recycle callbacks to each holder.
 */
package app.articledetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.config.FlavorConfig
import app.features.PremiumBenefit
import app.network.DomainChecker
import app.network.NetworkChecker
import app.paywall.PaywallState
import app.repository.PromptController
import app.repository.UserSession
import app.subscription.SubscriptionAccessor
import article.R
import article.click.ArticleClick
import article.collection.ContentCollection
import article.comments.CommentCountView
import article.databinding.ArticleLockedContentBinding
import article.databinding.ArticlePaywallBinding
import article.databinding.ArticleRecommendedArticlesBinding
import article.databinding.ArticleWebContentBinding
import article.di.ArticleDependencies
import article.holder.ActionBarHolder
import app.articledetail.ArticleViewHolder
import article.holder.BottomActionBarHolder
import article.holder.BottomSpacingHolder
import article.holder.CommentCountHolder
import article.holder.ContentMpuAdvertHolder
import article.holder.EmbeddedContentHolder
import article.holder.EmptyContentHolder
import article.holder.FactboxHolder
import article.holder.GalleryHolder
import article.holder.HomeFeedStoreFactory
import article.holder.ImageCreditHolder
import article.holder.ImageHolder
import article.holder.InFeedPlacementHolder
import article.holder.InHouseMpuAdvertHolder
import article.holder.LastParagraphSpacingHolder
import article.holder.LeadMediaHolder
import article.holder.LoadingHolder
import article.holder.LockedContentHolder
import article.holder.MoreTagsHolder
import article.holder.MpuAdvertHolder
import article.holder.OverflowingContentHolder
import article.holder.ParagraphHolder
import article.holder.PaywallHolder
import article.holder.PrimaryTagPlacementHolder
import article.holder.RecommendedArticlesHolder
import article.holder.TaboolaFeedItemHolder
import article.holder.TaboolaFeedTitleHolder
import article.holder.TopSpacingHolder
import article.holder.TweetHolder
import article.holder.VideoHolder
import article.holder.WhatsAppPlacementHolder
import article.holder.YoutubeVideoHolder
import article.mapper.PlacementContentMapper
import article.overflow.OverflowingContentView
import article.placement.PlacementType
import article.placement.VideoType
import article.tags.MoreTagsView
import com.jaltevio.article.fragment.adapter.content.ActionBarContent
import com.jaltevio.article.fragment.adapter.content.BottomActionBarContent
import com.jaltevio.article.fragment.adapter.content.BottomSpacingContent
import com.jaltevio.article.fragment.adapter.content.CommentCountContent
import com.jaltevio.article.fragment.adapter.content.ContentInHouseMpuAdvert
import com.jaltevio.article.fragment.adapter.content.ContentLazyMpuAdvert
import com.jaltevio.article.fragment.adapter.content.ContentMpuAdvert
import com.jaltevio.article.fragment.adapter.content.ImageCreditContent
import com.jaltevio.article.fragment.adapter.content.LastParagraphSpacingContent
import com.jaltevio.article.fragment.adapter.content.LeadContent
import com.jaltevio.article.fragment.adapter.content.LoadingContent
import com.jaltevio.article.fragment.adapter.content.LockedContent
import com.jaltevio.article.fragment.adapter.content.MoreTagsContent
import com.jaltevio.article.fragment.adapter.content.NotificationsPlacementContent
import com.jaltevio.article.fragment.adapter.content.OverFlowingContent
import com.jaltevio.article.fragment.adapter.content.PaywallContent
import com.jaltevio.article.fragment.adapter.content.PrimaryTagPlacementContent
import com.jaltevio.article.fragment.adapter.content.TaboolaFeedItemContent
import com.jaltevio.article.fragment.adapter.content.TaboolaFeedTitleContent
import com.jaltevio.article.fragment.adapter.content.TopSpacingContent
import com.jaltevio.article.fragment.adapter.content.WebContent
import com.jaltevio.article.fragment.adapter.content.WhatsAppPlacementContent
import com.jaltevio.article.fragment.cover.ArticleContentCoverView
import com.jaltevio.article.fragment.leadmedia.LeadMediaView
import com.jaltevio.article.fragment.leadmedia.LeadView
import com.jaltevio.domain.model.ArticleUi
import com.jaltevio.domain.model.auth.SsoEventOrigin
import com.jaltevio.domain.model.auth.Trigger
import com.jaltevio.domain.model.content.Content
import com.jaltevio.domain.model.content.EmbeddedContent
import com.jaltevio.domain.model.content.FactboxContent
import com.jaltevio.domain.model.content.GalleryContent
import com.jaltevio.domain.model.content.ImageContent
import com.jaltevio.domain.model.content.InstagramContent
import com.jaltevio.domain.model.content.LiveEventContent
import com.jaltevio.domain.model.content.ParagraphContent
import com.jaltevio.domain.model.content.RecommendedArticlesContent
import com.jaltevio.domain.model.content.VideoContent
import com.jaltevio.domain.model.content.tweet.Tweet
import com.jaltevio.domain.util.SubscriptionTrigger
import tc.f_2

/**
 * Holders share the constructor values: lifecycleScope goes to holders that launch coroutines, and
 * clicks receives every ArticleClick that a holder callback emits.
 */
class ArticleDetailAdapter(
    context: Context,
    private val configRepository: UserSession,
    private val flavorConfig: FlavorConfig,
    private val articleUi: ArticleUi,
    private val clicks: f_2<ArticleClick>,
    private val adapterContentCache: AdapterContentCache,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val subscriptionRepository: SubscriptionAccessor,
    private val networkChecker: NetworkChecker,
    private val domainChecker: DomainChecker,
    private val paywallRepository: PromptController
) : RecyclerView.Adapter<ArticleViewHolder>() {

    /**
     * Set by each submitContents call, and null whenever that call marked the article locked or
     * passed no factory.
     */
    private var contentMpuFactory: ContentMpuFactory? = null
    /**
     * resolveCacheComponent runs once, on the first getArticleComponent call, and every holder
     * created afterwards receives that same ArticleDependencies instance.
     */
    private val lazyDependency = lazy { resolveCacheComponent(context) }
    /**
     * Nullable so that clearContentCollection can drop it; each public mutator returns early while
     * it is null.
     */
    private var contentCollection: ContentCollection? = null
    /**
     * Computed once, during construction. Example: isSubscriber true, isSubscribed false and a
     * visible Blocking prompt gives false. Changes to these sources after construction are not
     * reflected, and submitContents always passes this stored value.
     */
    private val paywallEnabled =
        configRepository.isSubscriber && !subscriptionRepository.isSubscribed &&
            !isPaywallLocked()

    init {
        // Stable ids let RecyclerView match items across notify calls, using the values from
        // getItemId.
        setHasStableIds(true)
        // The ad-free and subscription flags are read here once, so the collection keeps the
        // values they had at construction.
        contentCollection = ContentCollection(
            flavorConfig.isFullyAdFree,
            subscriptionRepository.isSubscribed
        )
    }

    private fun getArticleComponent() = lazyDependency.value

    /**
     * The lookup gets applicationContext rather than the passed context.
     */
    private fun resolveCacheComponent(context: Context) =
        my.b_2.a(context.applicationContext, ArticleDependencies::class.java)

    /**
     * Inserts the placement content for [type] at the end of the list.
     */
    fun insertPlacementContent(type: PlacementType) {
        // A frozen collection takes no new items, and in that case no notification is sent.
        if (contentCollection == null || contentCollection?.isFrozen() == true) return
        // Captured before the add, so it holds the old item count.
        val insertionIndex = itemCount

        // PlacementContentMapper.map can return null for a type. In that case inserted stays null
        // and nothing is notified.
        val inserted = contentCollection?.let { collection ->
            val extendedItem = PlacementContentMapper.map(type)
            extendedItem?.let { addContent(collection, it) }
        }
        // Only a true result from add triggers the notify. With 10 items before the add, this
        // reports one item inserted at position 9.
        if (inserted == true) notifyItemRangeInserted(insertionIndex - 1, 1)
    }

    fun insertFirstPlacement() {
        if (contentCollection == null || contentCollection?.isFrozen() == true) return
        val insertionIndex = itemCount
        // addFirstPlacement both performs the add and reports whether it happened.
        val firstItemAdded = contentCollection?.let { hasLeadingItem(it) }
        if (firstItemAdded == true) {
            // Two notifications follow a successful add. With 8 items before the call, positions 1
            // and 7 are reported as inserted.
            notifyItemInserted(1)
            notifyItemRangeInserted(insertionIndex - 1, 1)
        }
    }

    /**
     * Needs a non-null collection. While it is null getItemCount returns 0, so RecyclerView asks
     * for no positions.
     */
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) =
        holder.bind(clicks, adapterContentCache, articleUi, contentCollection!!.getContent(position))

    /**
     * viewType comes from getItemViewType. Both -1 and any code not listed here get an
     * EmptyContentHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            -1 -> createUnknownViewHolder(parent, viewType)
            // getLeadViewType picks between the lead and lead-media codes, so the same
            // LeadMediaHolder class wraps either view.
            TypeLead -> LeadMediaHolder(createLeadView(context), getArticleComponent())
            TypeLeadMedia -> LeadMediaHolder(createLeadMediaView(context), getArticleComponent())
            TypeParagraph ->
                ParagraphHolder(
                    inflater.inflate(R.layout.article_detail_patagraph, parent, false),
                    getArticleComponent()
                )
            // Each cover view is set up with the component's logger and with itself before the
            // holder gets it.
            TypeVideoCover -> YoutubeVideoHolder(
                ArticleContentCoverView(context).apply { setUp(getArticleComponent().logger,
                    this
                ) }, getArticleComponent()
            )
            TypeImage -> ImageHolder(
                ArticleContentCoverView(context).apply { setUp(getArticleComponent().logger,
                    this
                ) }, getArticleComponent()
            )
            TypeGallery -> GalleryHolder(
                ArticleContentCoverView(context).apply { setUp(getArticleComponent().logger,
                    this
                ) }, getArticleComponent()
            )
            // buildWebLayout wraps embedded content in a centred LinearLayout with the article
            // web-view margin on all four sides.
            TypeEmbeddedContent ->
                EmbeddedContentHolder(
                    buildWebLayout(parent),
                    getArticleComponent(),
                    lifecycleScope
                )
            TypeTweet -> TweetHolder(buildWebLayout(parent), networkChecker)
            // The "has cached tags" flag is read when the holder is created. Tags cached later do
            // not change an existing holder.
            TypeMpuAdvertContent -> ContentMpuAdvertHolder(
                ComposeView(context),
                flavorConfig.isFullyAdFree,
                articleUi.style,
                flavorConfig.audience,
                getArticleComponent().topicRepository.getCachedTags().isNotEmpty()
            )
            TypeLoadingContent -> LoadingHolder(
                inflater.inflate(R.layout.article_progress_loader, parent, false) as LinearLayout
            )
            TypeTaboolaTitle -> TaboolaFeedTitleHolder(
                inflater.inflate(R.layout.taboola_feed_title, parent, false),
                flavorConfig.isFullyAdFree
            )
            TypeTaboolaItem -> TaboolaFeedItemHolder(
                inflater.inflate(R.layout.taboola_feed_item, parent, false) as ViewGroup,
                domainChecker
            )
            // Web content is built through HomeFeedStoreFactory from an inflated
            // ArticleWebContentBinding.
            TypeWebContent -> HomeFeedStoreFactory(
                ArticleWebContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                networkChecker
            )
            // isWebContentEnabled is true only for an anonymous session on an article that has
            // comments.
            TypeCommentsPreview -> CommentCountHolder(
                CommentCountView(context),
                isWebContentEnabled(configRepository, articleUi),
                getArticleComponent(),
                lifecycleScope
            )
            TypeImageCredit -> ImageCreditHolder.create(context)
            TypeBottomSpacing -> BottomSpacingHolder.create(context)
            TypeLastParagraphSpacing -> LastParagraphSpacingHolder.create(context)
            TypeFactbox ->
                FactboxHolder(
                    inflater.inflate(R.layout.article_content_factbox, parent, false),
                    getArticleComponent()
                )
            TypeContentVideo -> VideoHolder(
                ArticleContentCoverView(context).apply { setUp(getArticleComponent().logger,
                    this
                ) }, getArticleComponent()
            )
            TypeOverFlowing -> OverflowingContentHolder(
                OverflowingContentView(context).apply {
                    setUp(getArticleComponent().logger, this)
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
            TypeMoreTags -> MoreTagsHolder(MoreTagsView(context))
            // The text-to-speech entitlement and the leading flag are read once, at holder
            // creation.
            TypeArticleActionBar ->
                ActionBarHolder(
                    inflater.inflate(R.layout.article_content_actionbar, parent, false),
                    isWebContentEnabled(configRepository, articleUi),
                    getArticleComponent().consentProvider,
                    !articleUi.isLeading,
                    flavorConfig.isFullyAdFree,
                    configRepository.hasActiveEntitlement(
                        PremiumBenefit.TEXT_TO_SPEECH
                    ),
                    lifecycleScope
                )
            // PaywallContent maps to this code. The subscribe callback always emits Subscribe with
            // UNLIMITED_ARTICLES.
            TypeContentArticleActionBar ->
                PaywallHolder(
                    ArticlePaywallBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    paywallRepository,
                    subscriptionRepository,
                    {
                        clicks.onNext(
                            ArticleClick.Subscribe(
                                SubscriptionTrigger.UNLIMITED_ARTICLES
                            )
                        )
                    },
                    lifecycleScope,
                    articleUi.hasLeadMedia
                )

            TypeBottomActionBar ->
                BottomActionBarHolder(
                    inflater.inflate(
                        R.layout.article_content_bottom_actionbar,
                        parent,
                        false
                    )
                )

            // This binding is inflated without a parent. The callback forwards url, id and
            // referrer unchanged as a RecommendedArticle click.
            TypeRecommendedArticles ->
                RecommendedArticlesHolder(ArticleRecommendedArticlesBinding.inflate(inflater)) { url, id, referrer ->
                    clicks.onNext(
                        ArticleClick.RecommendedArticle(
                            url,
                            id,
                            referrer
                        )
                    )
                }

            // When primaryTag is null this falls back to the first tag. That requires a non-empty
            // tags list, since first() throws on an empty one.
            TypeSpPrimaryTagPlacement -> {
                PrimaryTagPlacementHolder(
                    inflater.inflate(
                        R.layout.article_primary_tag_placement_content,
                        parent,
                        false
                    ),
                    flavorConfig.audience,
                    articleUi.primaryTag ?: articleUi.tags
                        .first(),
                    lifecycleScope,
                    getArticleComponent().topicRepository,
                    getArticleComponent().preferences
                )
                { clicks.onNext(ArticleClick.PrimaryTagPlacement) }
            }
            TypeSpWhatsAppPlacement ->
                WhatsAppPlacementHolder(
                    inflater.inflate(
                        R.layout.article_whatsapp_placement_content,
                        parent,
                        false
                    ),
                    flavorConfig.audience,
                    { clicks.onNext(ArticleClick.WhatsAppIcon) },
                    { clicks.onNext(ArticleClick.WhatsAppText) }
                )
            // The toggle callback wraps the holder's value in NotificationToggle.
            TypeSpNotificationsPlacement ->
                InFeedPlacementHolder(
                    inflater.inflate(
                        R.layout.article_notifications_placement_content,
                        parent,
                        false
                    ),
                    flavorConfig.audience,
                    getArticleComponent().articleSettings,
                    { clicks.onNext(ArticleClick.NotificationToggle(it)) }
                )

            TypeTopSpacing ->
                TopSpacingHolder(
                    inflater.inflate(
                        R.layout.article_detail_top_spacing,
                        parent,
                        false
                    )
                )
            // Locked content has two actions. One emits Subscribe with UNLIMITED_ARTICLES, and the
            // other emits SignIn with a ShareSubscription origin.
            TypeLockedContent ->
                LockedContentHolder(
                    ArticleLockedContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    flavorConfig.audience,
                    paywallRepository,
                    subscriptionRepository,
                    getArticleComponent().preferences,
                    getArticleComponent().userSession,
                    lifecycleScope,
                    flavorConfig,
                    {
                        clicks.onNext(
                            ArticleClick.Subscribe(
                                SubscriptionTrigger.UNLIMITED_ARTICLES
                            )
                        )
                    },
                    {
                        clicks.onNext(
                            ArticleClick.SignIn(SsoEventOrigin.Subscription(Trigger.ShareSubscription))
                        )
                    }
                )

            // This lazy MPU variant gets no audience value. The in-house variant below does.
            TypeContentMpuAdvertLazy -> MpuAdvertHolder(
                ComposeView(context),
                flavorConfig.isFullyAdFree,
                articleUi.style,
                getArticleComponent().topicRepository.getCachedTags()
                    .isNotEmpty()
            )

            TypeContentMpuAdvertInHouse -> InHouseMpuAdvertHolder(
                ComposeView(context),
                flavorConfig.audience,
                flavorConfig.isFullyAdFree,
                articleUi.style,
                getArticleComponent().topicRepository.getCachedTags().isNotEmpty()
            )

            else -> createUnknownViewHolder(parent, viewType)
        }
    }

    private fun createLeadView(context: Context): View =
        LeadView(context)

    private fun createLeadMediaView(context: Context): View =
        LeadMediaView(context)

    /**
     * super runs first, then the holder's own attach hook.
     */
    override fun onViewAttachedToWindow(holder: ArticleViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * Mirrors onViewAttachedToWindow for detachment.
     */
    override fun onViewDetachedFromWindow(holder: ArticleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    /**
     * The holder's hook runs first. Only a ContentMpuAdvertHolder matches the cast that destroys
     * advertView; the lazy and in-house MPU holders do not.
     */
    override fun onViewRecycled(holder: ArticleViewHolder) {
        holder.onRecycled()
        (holder as? ContentMpuAdvertHolder)?.apply { this.advertView.destroy() }
    }

    /**
     * Drops the reference to the content collection.
     */
    fun clearContentCollection() {
        // No notify call is sent here. From now on getItemCount reports 0 and the insert and
        // remove methods return early.
        contentCollection = null
    }

    /**
     * Notifies the removal of the item at position 1 when the collection removed its first item.
     */
    fun removeFirstItemIfRemovable() {
        if (contentCollection == null || contentCollection?.isFrozen() == true) return
        // removeFirstItem both performs the removal and reports it. On success, position 1 (not 0)
        // is reported removed.
        if (contentCollection?.let { hasRemovableItem(it) } == true) notifyItemRemoved(1)
    }

    fun flushContentCollection() {
        // Does nothing while the collection is null.
        contentCollection?.flush()
    }

    fun submitContents(
        contentList: List<Content>,
        displayPrimaryTagPlacement: Boolean,
        articleFirstPlacement: PlacementType,
        shouldDisplayPaywall: Boolean,
        contentMpuFactory: ContentMpuFactory?,
        isArticleLocked: Boolean
    ) {
        // A locked article gets no MPU factory
        val mpuFactory = contentMpuFactory.takeUnless { isArticleLocked }
        // submitContents sends no notify call itself.
        this.contentMpuFactory = mpuFactory
        // The collection gets a position-to-content lambda that calls factory.create(position), or
        // null when the article is locked. paywallEnabled is the construction-time value, while
        // shouldDisplayPaywall is passed fresh on each call.
        contentCollection?.submit(
            contentList,
            displayPrimaryTagPlacement,
            articleFirstPlacement,
            paywallEnabled,
            shouldDisplayPaywall,
            isArticleLocked,
            mpuFactory?.let { factory -> { position: Int -> getContentFromFactory(factory, position) } }
        )
    }

    /**
     * Does nothing while the collection is null.
     */
    fun finishCollection() {
        contentCollection?.finish()
    }

    override fun getItemCount(): Int = contentCollection?.size() ?: 0

    /**
     * The id is the hash of the content id, so two items whose ids hash alike get the same stable
     * id.
     */
    override fun getItemId(position: Int): Long =
        contentCollection!!.getContent(position).id.hashCode().toLong()

    /**
     * Adapter-built items are resolved first. Only when mapContentToViewType returns -1 are domain
     * types checked. Example: a ParagraphContent gives -1 there and then TypeParagraph, 2.
     * Instagram, embedded and live-event content share one code, and an unmatched item yields -1.
     */
    override fun getItemViewType(position: Int): Int =
        mapContentToViewType(position).takeIf { it != -1 } ?: contentCollection!!.getContent(position)
            .let { item ->
                when (item) {
                    is ParagraphContent -> TypeParagraph
                    is ImageContent -> TypeImage
                    is GalleryContent -> TypeGallery
                    is VideoContent -> getVideoViewType(item.videoType)
                    is Tweet -> TypeTweet
                    is InstagramContent, is EmbeddedContent, is LiveEventContent -> TypeEmbeddedContent
                    is FactboxContent -> TypeFactbox
                    is LockedContent -> TypeLockedContent
                    else -> getUnknownViewType("Unknown content type: $item")
                }
            }

    /**
     * Driven only by articleUi.hasLeadMedia, so every lead item in one adapter gets the same code.
     */
    private fun getLeadViewType() = when {
        articleUi.hasLeadMedia -> TypeLeadMedia
        else -> TypeLead
    }

    /**
     * A null videoType is handed to matches as well. Anything that does not match YOUTUBE_VIDEO
     * gets the plain content-video holder.
     */
    private fun getVideoViewType(videoType: String?): Int {
        return if (isYoutubeVideoType(videoType)) {
            TypeVideoCover
        } else TypeContentVideo
    }

    /**
     * Returns -1 whatever the message, which onCreateViewHolder routes to createUnknownViewHolder.
     */
    private fun getUnknownViewType(errorMessage: String): Int {
        return -1
    }

    private fun isPaywallLocked(): Boolean {
        // Locked only when the prompt is visible and its state is Blocking. A visible prompt in
        // any other state leaves the paywall enabled.
        return paywallRepository.isPromptVisible && paywallRepository.state is PaywallState.Blocking
    }

    private fun mapContentToViewType(position: Int): Int {
        // The safe call makes a null collection give -1. LockedContent matches here before the
        // domain fallback in getItemViewType is reached.
        return when (val item = contentCollection?.getContent(position)) {
            is LeadContent -> getLeadViewType()
            is ContentMpuAdvert -> TypeMpuAdvertContent
            is ContentLazyMpuAdvert -> TypeContentMpuAdvertLazy
            is ContentInHouseMpuAdvert -> TypeContentMpuAdvertInHouse
            is LoadingContent -> TypeLoadingContent
            is TaboolaFeedTitleContent -> TypeTaboolaTitle
            is TaboolaFeedItemContent -> TypeTaboolaItem
            is MoreTagsContent -> TypeMoreTags
            is WebContent -> TypeWebContent
            is CommentCountContent -> TypeCommentsPreview
            is ImageCreditContent -> TypeImageCredit
            is LastParagraphSpacingContent -> TypeLastParagraphSpacing
            is BottomSpacingContent -> TypeBottomSpacing
            is OverFlowingContent -> TypeOverFlowing
            is ActionBarContent -> TypeArticleActionBar
            is BottomActionBarContent -> TypeBottomActionBar
            is RecommendedArticlesContent -> TypeRecommendedArticles
            is PrimaryTagPlacementContent -> TypeSpPrimaryTagPlacement
            is WhatsAppPlacementContent -> TypeSpWhatsAppPlacement
            is NotificationsPlacementContent -> TypeSpNotificationsPlacement
            is PaywallContent -> TypeContentArticleActionBar
            is LockedContent -> TypeLockedContent
            is TopSpacingContent -> TypeTopSpacing
            else -> -1
        }
    }

    private fun createUnknownViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        IllegalArgumentException("Unexpected viewType: $viewType")
        // Unknown types render as an empty holder built on a web-style layout.
        return EmptyContentHolder(buildWebLayout(parent))
    }

    private fun hasLeadingItem(collection: ContentCollection, ): Boolean =
        collection.addFirstPlacement()

    /**
     * Calling this removes the collection's first item, not just checks it.
     */
    private fun hasRemovableItem(collection: ContentCollection): Boolean =
        collection.removeFirstItem()

    private fun getContentFromFactory(contentMpuFactory: ContentMpuFactory, position: Int) =
        contentMpuFactory.create(position)

    private fun addContent(contentCollection: ContentCollection, content: Content) =
        contentCollection.add(content)

    /**
     * Returns the collection's content size, or 0 when there is no collection.
     */
    fun getCollectionSize(): Int = contentCollection?.contentSize() ?: 0

    /**
     * Refreshes the MPU advert item for the given slot.
     */
    fun refreshMpuAtSlot(slot: Int) {
        // findMpuAdvert returns a pair whose first value is the index. A null result at any step
        // sends no notify.
        val index = contentCollection?.findMpuAdvert(slot)?.first
        index?.also { notifyItemChanged(it) }
    }

    fun refreshTaboolaFeedItem() {
        // A null collection becomes 0. takeUnless then drops 0 and any negative index, so only a
        // positive index is refreshed.
        val index =
            (contentCollection?.indexOf(TaboolaFeedItemContent::class) ?: 0)
                .takeUnless { it <= 0 }

        index?.also {
            // Logs under the "ArticleDetails" tag before notifying.
            o70.a_2.r("ArticleDetails").a("Adapter Taboola item refreshed")
            notifyItemChanged(it)
        }
    }

    fun refreshIndexedItems() {
        // Always refreshes fixed position 2, then the placement index when the collection reports
        // one.
        notifyItemChanged(TypeActionBarPosition)

        val slotIndex = contentCollection?.getPlacementIndex()?.toInt()
        slotIndex?.also { notifyItemChanged(it) }
    }

    fun refreshSlotItem() {
        // No notify is sent when the collection or its slot index is null.
        val index = contentCollection?.getSlotIndex()?.toInt()
        index?.also { notifyItemChanged(it) }
    }

    /**
     * View-type codes must stay distinct, and -1 is reserved for unknown content. Values are not
     * contiguous: 17, 19 and 23 are unused, and TypeContentVideo (20) is declared out of order.
     */
    companion object {
        private const val TypeLead = 0
        private const val TypeLeadMedia = 1
        private const val TypeParagraph = 2
        private const val TypeVideoCover = 3
        private const val TypeImage = 4
        private const val TypeGallery = 5
        private const val TypeEmbeddedContent = 6
        private const val TypeTweet = 7
        private const val TypeMpuAdvertContent = 8
        private const val TypeLoadingContent = 9
        private const val TypeTaboolaTitle = 10
        private const val TypeTaboolaItem = 11
        private const val TypeWebContent = 12
        private const val TypeCommentsPreview = 13
        private const val TypeImageCredit = 14
        private const val TypeBottomSpacing = 15
        private const val TypeLastParagraphSpacing = 16
        private const val TypeFactbox = 18
        private const val TypeOverFlowing = 21
        private const val TypeMoreTags = 22
        private const val TypeContentVideo = 20
        private const val TypeArticleActionBar = 24
        private const val TypeContentArticleActionBar = 25
        private const val TypeBottomActionBar = 26
        private const val TypeRecommendedArticles = 27
        private const val TypeSpPrimaryTagPlacement = 28
        private const val TypeSpWhatsAppPlacement = 29
        private const val TypeSpNotificationsPlacement = 30
        private const val TypeTopSpacing = 31
        private const val TypeLockedContent = 32
        private const val TypeContentMpuAdvertLazy = 33
        private const val TypeContentMpuAdvertInHouse = 34

        /**
         * This is a list position, not a view type. refreshIndexedItems notifies it directly.
         */
        private const val TypeActionBarPosition = 2

        /**
         * Compares the raw string through VideoType.YOUTUBE_VIDEO.matches.
         */
        private fun isYoutubeVideoType(videoType: String?): Boolean =
            VideoType.YOUTUBE_VIDEO.matches(videoType)

        /**
         * Both the comments-preview and action-bar holders receive this result.
         */
        private fun isWebContentEnabled(configRepository: UserSession, articleUi: ArticleUi) =
            configRepository.isAnonymous && articleUi.hasComments

        private fun buildWebLayout(parent: ViewGroup) =
            LinearLayout(parent.context).apply {
                // MATCH_PARENT width and WRAP_CONTENT height, so the content sets the row's
                // height.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // One dimension resource supplies the same margin on all four sides.
                val articleMargin = parent.context.resources.getDimensionPixelSize(R.dimen.article_content_web_view_margin)
                layoutParams.leftMargin = articleMargin
                layoutParams.rightMargin = articleMargin
                layoutParams.topMargin = articleMargin
                layoutParams.bottomMargin = articleMargin
                // Children are centred on both axes inside the row.
                gravity = android.view.Gravity.CENTER
                setLayoutParams(layoutParams)
            }
    }

}
