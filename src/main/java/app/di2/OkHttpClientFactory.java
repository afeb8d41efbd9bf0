/*
 * Dagger factory for the OkHttpClient. get resolves six providers and passes their values, in
 * order, to NetworkModule.provideOkHttpClient, which applies timeouts, interceptors and the
 * optional configurator to the builder and builds the client. Nothing is cached here, so each get
 * pulls fresh values from every provider and builds again. A null client raises
 * NullPointerException.
 */
package app.di2;

import android.app.Application;

import app.interceptor.InterceptorListener;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<NetworkModule.OkHttpConfigurator> configuratorProvider;

  public final Provider<okhttp3.OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the one Interceptor that is added as a network interceptor. This differs from
   * interceptorsProvider, whose list entries become application interceptors.
   */
  public final Provider<Interceptor> interceptorProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  /**
   * Feeds the listener parameter. When its value is null, no request-filtering interceptor is
   * added.
   */
  public final Provider<InterceptorListener> handlerProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<NetworkModule.OkHttpConfigurator> configuratorProvider,
      Provider<okhttp3.OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<InterceptorListener> handlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Argument order must match provideOkHttpClient's parameters. The configurator, list and
    // listener values may be null.
    return proxyProvideOkHttpClient(module, applicationProvider.get(), configuratorProvider.get(), builderProvider.get(), interceptorProvider.get(), interceptorsProvider.get(), handlerProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkModule.OkHttpConfigurator> configuratorProvider,
      Provider<okhttp3.OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<InterceptorListener> handlerProvider) {
    return new OkHttpClientFactory(module, applicationProvider, configuratorProvider, builderProvider, interceptorProvider, interceptorsProvider, handlerProvider);
  }

  public static okhttp3.OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      Application application, NetworkModule.OkHttpConfigurator configurator,
      okhttp3.OkHttpClient.Builder builder, Interceptor interceptor,
      List<Interceptor> interceptors, InterceptorListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, configurator, builder, interceptor, interceptors, listener));
  }
}
