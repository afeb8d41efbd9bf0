/*
 * Dagger factory for HttpConfig. On each get it fetches the Application and the optional
 * AppConfigurator from their providers and passes them to NetworkModule.provideClientSettings,
 * which applies the configurator to HttpConfig.getInstance(). Nothing is cached here, so every get
 * repeats that configuration.
 */
package app.di2;

import android.app.Application;

import app.image.HttpConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigFactory implements Factory<HttpConfig> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<NetworkModule.AppConfigurator> configuratorProvider;

  public ClientConfigFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkModule.AppConfigurator> configuratorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public HttpConfig get() {
    // The configurator provider may yield null, which provideClientSettings treats as no
    // configuration. Only a null HttpConfig result is rejected, with NullPointerException from
    // checkNotNullFromProvides.
    return proxyProvideClientSettings(module, applicationProvider.get(), configuratorProvider.get());
  }

  public static ClientConfigFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkModule.AppConfigurator> configuratorProvider) {
    return new ClientConfigFactory(module, applicationProvider, configuratorProvider);
  }

  public static HttpConfig proxyProvideClientSettings(NetworkModule instance,
      Application application, NetworkModule.AppConfigurator configurator) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientSettings(application, configurator));
  }
}
