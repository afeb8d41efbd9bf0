/*
 * Dagger factory that calls AppModule.provideCacheMap on each get, and that method builds a fresh
 * ArrayMap every time. A null map would raise NullPointerException from checkNotNullFromProvides.
 */
package app.di2;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheMapFactory implements Factory<Map<String, Object>> {
  public final AppModule module;

  public CacheMapFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Object> get() {
    return proxyProvideCacheMap(module);
  }

  public static CacheMapFactory create(AppModule module) {
    return new CacheMapFactory(module);
  }

  public static Map<String, Object> proxyProvideCacheMap(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheMap());
  }
}
