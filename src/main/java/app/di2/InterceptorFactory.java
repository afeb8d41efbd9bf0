/*
 * Dagger factory exposing the RequestInterceptor from its provider as a plain OkHttp Interceptor,
 * by way of NetworkModule.provideRequestInterceptor. That is the interceptor provideOkHttpClient
 * adds as a network interceptor. Each get asks the provider again, and a null result raises
 * NullPointerException.
 */
package app.di2;

import com.dravator.xinhuasdk.http.RequestInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<RequestInterceptor> requestInterceptorProvider;

  public InterceptorFactory(NetworkModule module,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideRequestInterceptor(module, requestInterceptorProvider.get());
  }

  public static InterceptorFactory create(NetworkModule module,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new InterceptorFactory(module, requestInterceptorProvider);
  }

  public static Interceptor proxyProvideRequestInterceptor(NetworkModule instance,
      RequestInterceptor requestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(requestInterceptor));
  }
}
