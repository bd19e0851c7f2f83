/*
 * Dagger factory that exposes the RequestInterceptor from its provider as a plain OkHttp
 * Interceptor, which the client factory adds as a network interceptor.
 */
package com.dravator.xinhuasdk.di.module;

import com.dravator.xinhuasdk.http.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  public final ClientModule module;

  public final Provider<RequestInterceptor> requestInterceptorProvider;

  public ClientModule_ProvideInterceptorFactory(
      ClientModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public final Interceptor get() {
    RequestInterceptor requestInterceptor = requestInterceptorProvider.get();
    // A null from the provider becomes an error here rather than being passed on to the client
    // setup.
    Preconditions.checkNotNullFromProvides(requestInterceptor);
    return requestInterceptor;
  }
}
