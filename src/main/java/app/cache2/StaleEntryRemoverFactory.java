/*
 * Factory for StaleEntryRemover that takes both the CacheStore and the cache key from providers.
 */
package app.cache2;

import javax.inject.Provider;

import dagger.internal.Factory;
import storage.CacheStore;

public final class StaleEntryRemoverFactory implements Factory<StaleEntryRemover> {
  private final Provider<CacheStore> cacheProvider;

  private final Provider<String> keyProvider;

  public StaleEntryRemoverFactory(Provider<CacheStore> cacheProvider,
      Provider<String> keyProvider) {
    this.cacheProvider = cacheProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public StaleEntryRemover get() {
    // Each call asks both providers again and builds a new remover whose class list is not yet
    // set.
    return new StaleEntryRemover(cacheProvider.get(), keyProvider.get());
  }

  public static StaleEntryRemoverFactory create(Provider<CacheStore> cacheProvider,
      Provider<String> keyProvider) {
    return new StaleEntryRemoverFactory(cacheProvider, keyProvider);
  }
}
