/*
 * Dagger factory for Gson. On each get it pulls the Application and the optional GsonConfigurator
 * from their providers and hands them to AppModule.provideGson, so each call builds a new Gson.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppModule.GsonConfigurator> configuratorProvider;

  public GsonFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfigurator> configuratorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, applicationProvider.get(), configuratorProvider.get());
  }

  public static GsonFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfigurator> configuratorProvider) {
    return new GsonFactory(module, applicationProvider, configuratorProvider);
  }

  public static Gson proxyProvideGson(AppModule instance, Application application,
      AppModule.GsonConfigurator configurator) {
    // A null configurator is allowed and gives default Gson settings. A null Gson would raise
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(application, configurator));
  }
}
