/*
 * Dagger factory for RxErrorHandler. Each get pulls the Application and the ResponseErrorListener
 * from their providers and passes them to NetworkModule.provideRxErrorHandler, which builds a new
 * handler with that context and listener. This class caches nothing between calls.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandlerFactory implements Factory<RxErrorHandler> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ResponseErrorListener> listenerProvider;

  public RxErrorHandlerFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return proxyProvideRxErrorHandler(module, applicationProvider.get(), listenerProvider.get());
  }

  public static RxErrorHandlerFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return new RxErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }

  public static RxErrorHandler proxyProvideRxErrorHandler(NetworkModule instance,
      Application application, ResponseErrorListener listener) {
    // Unlike the configurators, the listener parameter of provideRxErrorHandler is not marked
    // nullable. A null handler result raises NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRxErrorHandler(application, listener));
  }
}
