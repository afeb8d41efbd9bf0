/*
 * Factory for CacheVersionWriter over a CacheStore provider. get() asks the provider each time and
 * returns a new writer whose entry list is not yet set.
 */
package app.cache2;

import javax.inject.Provider;

import dagger.internal.Factory;
import storage.CacheStore;

public final class CacheVersionWriterFactory implements Factory<CacheVersionWriter> {
  private final Provider<CacheStore> cacheProvider;

  public CacheVersionWriterFactory(Provider<CacheStore> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheVersionWriter get() {
    return new CacheVersionWriter(cacheProvider.get());
  }

  public static CacheVersionWriterFactory create(Provider<CacheStore> cacheProvider) {
    return new CacheVersionWriterFactory(cacheProvider);
  }

  /**
   * Builds a writer straight from a given store, with no provider involved.
   */
  public static CacheVersionWriter newInstance(CacheStore cache) {
    return new CacheVersionWriter(cache);
  }
}
