/*
 * Supplies the shared DefaultDispatcherProvider object as the article feature's
 * DispatcherProvider.
 */
package article.di

import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider

object ArticleDispatcherModule {
  fun dispatchers(): DispatcherProvider = DefaultDispatcherProvider
}
