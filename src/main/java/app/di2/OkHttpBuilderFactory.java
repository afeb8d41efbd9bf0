/*
 * Dagger factory that calls NetworkModule.provideOkHttpClientBuilder on each get, so each call
 * returns a new OkHttp builder. A null builder would raise NullPointerException from
 * checkNotNullFromProvides.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpBuilderFactory implements Factory<okhttp3.OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return proxyProvideOkHttpClientBuilder(module);
  }

  public static OkHttpBuilderFactory create(NetworkModule module) {
    return new OkHttpBuilderFactory(module);
  }

  public static okhttp3.OkHttpClient.Builder proxyProvideOkHttpClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder());
  }
}
