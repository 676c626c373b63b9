// Binds the stand-ins of this folder (billing, sign-in, consent, analytics, app config, news, comments) in place of
// the outside services, one instance per app, and hands them to tests and the launcher (StandIns).
package stubs

import adverts.AdvertsRepository
import adverts.AdvertsStandIn
import analytics.AnalyticsRepository
import analytics.AnalyticsTracker
import analytics.HomeFeedAnalytics
import analytics.TopicAnalyticsRepository
import comments.CommentRepository
import ozone.OzoneConfigIdProvider
import repository.MantisRepository
import analytics.InMemoryAnalytics
import analytics.NotificationsAnalytics
import analytics.SettingsAnalytics
import android.content.Context
import auth.AccountServerStandIn
import auth.AuthService
import auth.AuthServiceStandIn
import auth.SocialLogin
import auth.SocialNetworkProvider
import auth.SocialSignInStandIn
import auth.UserSession
import billing.StoreSubscriptionAccessor
import comments.CommentsPlatformStandIn
import config.AppConfigStandIn
import consent.ConsentRepository
import consent.ConsentStandIn
import app.repository.ArticleRepository
import app.repository.MetadataRepository
import app.repository.PodcastRepository
import com.jaltevio.data.news.remote.request.TopicRequestManageable
import news.NewsServerStandIn
import dagger.multibindings.ElementsIntoSet
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import notifications.NotificationsRepository
import repository.CommentNotificationsRepository
import repository.CommentsRepository
import repository.UserProfileRepository
import subscription.SubscriptionAccessor

@Module
@InstallIn(SingletonComponent::class)
abstract class StandInModule {
    /** The stand-ins that load a section of the launcher's content file. */
    @Multibinds abstract fun contentSections(): Set<ContentSection>

    companion object {
        @Provides @Singleton fun accountServer() = AccountServerStandIn()
        @Provides @Singleton fun appConfig() = AppConfigStandIn()
        @Provides @Singleton fun store(@ApplicationContext context: Context) = StoreSubscriptionAccessor(context.packageName)
        @Provides @Singleton fun consent() = ConsentStandIn()
        @Provides @Singleton fun analytics() = InMemoryAnalytics()
        @Provides @Singleton fun push(@ApplicationContext context: Context) = NotificationsRepository(context)
        @Provides @Singleton fun socialSignIn(server: AccountServerStandIn) = SocialSignInStandIn(server)
        @Provides @Singleton fun authService(server: AccountServerStandIn) = AuthServiceStandIn(server)
        @Provides @Singleton fun adverts() = AdvertsStandIn()
        @Provides @Singleton fun ozone() = OzoneConfigIdProvider()
        @Provides @Singleton fun mantis() = MantisRepository()

        @Provides fun loginSession(standIn: AccountServerStandIn): UserSession = standIn
        @Provides fun configRepository(standIn: AppConfigStandIn): app.repository.UserSession = standIn
        @Provides fun subscriptionAccessor(standIn: StoreSubscriptionAccessor): SubscriptionAccessor = standIn
        @Provides fun consentRepository(standIn: ConsentStandIn): ConsentRepository = standIn
        @Provides fun settingsAnalytics(standIn: InMemoryAnalytics): SettingsAnalytics = standIn
        @Provides fun analyticsRepository(standIn: InMemoryAnalytics): AnalyticsRepository = standIn
        @Provides fun topicRequests(standIn: NewsServerStandIn): TopicRequestManageable = standIn
        @Provides fun articleRepository(standIn: NewsServerStandIn): ArticleRepository = standIn
        @Provides fun podcastRepository(standIn: NewsServerStandIn): PodcastRepository = standIn
        @Provides @ElementsIntoSet fun newsSections(standIn: NewsServerStandIn): Set<ContentSection> = standIn.sections
        @Provides @IntoSet fun accountsSection(s: AccountServerStandIn): ContentSection = s
        @Provides @IntoSet fun productsSection(s: StoreSubscriptionAccessor): ContentSection = s
        @Provides fun notificationsAnalytics(standIn: InMemoryAnalytics): NotificationsAnalytics = standIn
        @Provides fun homeFeedAnalytics(standIn: InMemoryAnalytics): HomeFeedAnalytics = standIn
        @Provides fun topicAnalytics(standIn: InMemoryAnalytics): TopicAnalyticsRepository = standIn
        @Provides fun advertsRepository(standIn: AdvertsStandIn): AdvertsRepository = standIn
        @Provides fun commentRepository(standIn: CommentsPlatformStandIn): CommentRepository = standIn
        @Provides fun commentNotifications(standIn: CommentsPlatformStandIn): CommentNotificationsRepository = standIn
        @Provides fun commentsRepositories(standIn: CommentsPlatformStandIn): CommentsRepository.CommentsRepositoryFactory = standIn
        @Provides fun userProfiles(standIn: CommentsPlatformStandIn): UserProfileRepository = standIn
        @Provides @IntoSet fun commentsSection(s: CommentsPlatformStandIn): ContentSection = s
        @Provides @IntoSet fun notificationSections(s: NotificationsRepository): ContentSection = s
        @Provides fun analyticsTracker(standIn: InMemoryAnalytics): AnalyticsTracker = standIn
        @Provides fun socialLogin(standIn: SocialSignInStandIn): SocialLogin = standIn
        @Provides fun socialNetworkProvider(standIn: SocialSignInStandIn): SocialNetworkProvider = standIn
        @Provides fun authServiceBinding(standIn: AuthServiceStandIn): AuthService = standIn
        @Provides @IntoSet fun premiumBenefitsSection(s: AppConfigStandIn): ContentSection = s
    }
}

/** The stand-ins of a running app, for tests and the launcher to give their input. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface StandIns {
    fun accountServer(): AccountServerStandIn
    fun authService(): AuthServiceStandIn
    fun appConfig(): AppConfigStandIn
    fun store(): StoreSubscriptionAccessor
    fun consent(): ConsentStandIn
    fun analytics(): InMemoryAnalytics
    fun push(): NotificationsRepository
    fun commentsPlatform(): CommentsPlatformStandIn
    fun adverts(): AdvertsStandIn
    fun contentSections(): Set<ContentSection>
    fun newsServer(): NewsServerStandIn
    /** The app's topic repository, driven by tests as the home feed drives it. */
    fun topicRepository(): MetadataRepository
}
