/*
 * Factory for CacheVersionReader over a CacheStore provider. get() asks the provider each time and
 * returns a new reader.
 */
package app.cache2;

import javax.inject.Provider;

import dagger.internal.Factory;
import storage.CacheStore;

public final class CacheVersionReaderFactory implements Factory<CacheVersionReader> {
  private final Provider<CacheStore> cacheProvider;

  public CacheVersionReaderFactory(Provider<CacheStore> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheVersionReader get() {
    return new CacheVersionReader(cacheProvider.get());
  }

  public static CacheVersionReaderFactory create(Provider<CacheStore> cacheProvider) {
    return new CacheVersionReaderFactory(cacheProvider);
  }

  /**
   * Builds a reader straight from a given store, with no provider involved.
   */
  public static CacheVersionReader newInstance(CacheStore cache) {
    return new CacheVersionReader(cache);
  }
}
