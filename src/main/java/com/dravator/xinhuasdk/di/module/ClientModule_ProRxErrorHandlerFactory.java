/*
 * Dagger factory that builds an RxErrorHandler bound to the application and a response-error
 * listener, both taken from providers on each call.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProRxErrorHandlerFactory
    implements Factory<RxErrorHandler> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(
      ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final RxErrorHandler get() {
    Application application = applicationProvider.get();
    ResponseErrorListener listener = listenerProvider.get();
    // The builder ties the handler to the application and routes response errors to the given
    // listener; a new handler is built on every get().
    RxErrorHandler handler = RxErrorHandler.builder()
        .with(application)
        .responseErrorListener(listener)
        .build();
    // A null handler raises an error instead of being returned.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
