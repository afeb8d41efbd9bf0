/*
 * Dagger factory returning ConfigModule's RxCacheConfigurator on each get. Unlike the other
 * factories it skips the null check, because a missing configurator is allowed and provideRxCache
 * handles null.
 */
package app.di2;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class NullableModuleFactory implements Factory<NetworkModule.RxCacheConfigurator> {
  public final ConfigModule module;

  public NullableModuleFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkModule.RxCacheConfigurator get() {
    return proxyProvideRxCacheConfigurator(module);
  }

  public static NullableModuleFactory create(ConfigModule module) {
    return new NullableModuleFactory(module);
  }

  @Nullable
  public static NetworkModule.RxCacheConfigurator proxyProvideRxCacheConfigurator(ConfigModule instance) {
    return instance.provideRxCacheConfigurator();
  }
}
