/*
 * Dagger-style factory that builds a CacheMigrator from three providers. Each get() call asks
 * every provider for a value and constructs a new migrator, so nothing is cached between calls.
 */
package app.cache2;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import migration.Migration;
import storage.CacheStore;

public final class CacheMigratorFactory implements Factory<CacheMigrator> {
  private final Provider<CacheStore> cacheProvider;

  private final Provider<List<Migration>> entriesProvider;

  private final Provider<String> keyProvider;

  public CacheMigratorFactory(Provider<CacheStore> cacheProvider,
      Provider<List<Migration>> entriesProvider, Provider<String> keyProvider) {
    this.cacheProvider = cacheProvider;
    this.entriesProvider = entriesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public CacheMigrator get() {
    // The arguments follow the CacheMigrator constructor order: the store, the migration list,
    // then the cache key that is passed on to StaleEntryRemover.
    return new CacheMigrator(cacheProvider.get(), entriesProvider.get(), keyProvider.get());
  }

  public static CacheMigratorFactory create(Provider<CacheStore> cacheProvider,
      Provider<List<Migration>> entriesProvider, Provider<String> keyProvider) {
    return new CacheMigratorFactory(cacheProvider, entriesProvider, keyProvider);
  }
}
