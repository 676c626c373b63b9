package di

import app.author.AuthorDao
import app.config.AppConfigDao
import app.config.HomeConfigDao
import app.config.TopicConfigDataSource
import app.features.AppInfo
import app.news.TopicAccessor
import app.repository.MetadataRepository
import app.tag.TagDao
import app.topic.TopicDao
import app.url.UrlFactory
import com.jaltevio.data.news.remote.request.TopicRequestManageable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import flavor.FlavorConfig
import javax.inject.Singleton

/** The topic repository: TopicAccessor over the app's local store and its requests to the news server. */
@Module
@InstallIn(SingletonComponent::class)
object TopicModule {

    @Provides
    @Singleton
    fun provideTopicRepository(
        topicRequestManager: TopicRequestManageable,
        topicConfigDataSource: TopicConfigDataSource,
        appConfigDao: AppConfigDao,
        authorDao: AuthorDao,
        tagDao: TagDao,
        topicDao: TopicDao,
        homeConfigDao: HomeConfigDao,
        flavorConfig: FlavorConfig,
        appInfo: AppInfo
    ): MetadataRepository {
        // Tag and author pages are on the website the app is set to.
        UrlFactory.updateBaseUrl(appInfo.baseUrl)
        return TopicAccessor(topicRequestManager, topicConfigDataSource, appConfigDao, authorDao, tagDao, topicDao, homeConfigDao, flavorConfig)
    }
}
