/*
 * Dagger factory that gets a RequestServiceImpl from its provider on each call and returns it
 * typed as RequestService through AppModule.provideRequestService. Within a single get, the
 * interface and the implementation resolve to the same object. A null value raises
 * NullPointerException.
 */
package app.di2;

import app.service.RequestService;
import app.service.RequestServiceImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestServiceFactory implements Factory<RequestService> {
  public final AppModule module;

  public final Provider<RequestServiceImpl> requestServiceProvider;

  public RequestServiceFactory(AppModule module,
      Provider<RequestServiceImpl> requestServiceProvider) {
    this.module = module;
    this.requestServiceProvider = requestServiceProvider;
  }

  @Override
  public RequestService get() {
    return proxyProvideRequestService(module, requestServiceProvider.get());
  }

  public static RequestServiceFactory create(AppModule module,
      Provider<RequestServiceImpl> requestServiceProvider) {
    return new RequestServiceFactory(module, requestServiceProvider);
  }

  public static RequestService proxyProvideRequestService(AppModule instance,
      RequestServiceImpl requestService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestService(requestService));
  }
}
