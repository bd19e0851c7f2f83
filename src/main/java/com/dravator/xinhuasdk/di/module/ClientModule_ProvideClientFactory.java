/*
 * Dagger factory that assembles the OkHttpClient: it pulls a builder, one network interceptor, an
 * optional list of application interceptors, an optional global HTTP handler and an optional
 * configuration hook from providers, then sets timeouts, wires the interceptors and builds the
 * client. Network interceptors wrap the actual network call, while the handler wrapper and the
 * list entries are application interceptors that see each request first, in the order they were
 * added.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.xinhuasdk.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ClientModule.OkhttpConfiguration> configurationProvider;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  public final Provider<GlobalHttpHandler> handlerProvider;

  public ClientModule_ProvideClientFactory(
      ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<GlobalHttpHandler> handlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final OkHttpClient get() {
    applicationProvider.get();
    ClientModule.OkhttpConfiguration configuration = configurationProvider.get();
    OkHttpClient.Builder builder = builderProvider.get();
    Interceptor interceptor = interceptorProvider.get();
    List<Interceptor> interceptors = interceptorsProvider.get();
    final GlobalHttpHandler handler = handlerProvider.get();
    TimeUnit unit = TimeUnit.SECONDS;
    // Ten-second connect and read timeouts; the Stetho interceptor is added after the provided
    // one, so it sits closer to the network.
    builder.connectTimeout(10L, unit)
        .readTimeout(10L, unit)
        .addNetworkInterceptor(interceptor)
        .addNetworkInterceptor(new StethoInterceptor());
    if (handler != null) {
      // 请求发出前先交给 GlobalHttpHandler 处理
      builder.addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Request request = chain.request();
          return chain.proceed(handler.onHttpRequestBefore(request));
        }
      });
    }
    // A null list is skipped.
    if (interceptors != null) {
      for (Interceptor item : interceptors) {
        builder.addInterceptor(item);
      }
    }
    // The hook runs after all interceptors are attached and just before build().
    if (configuration != null) {
      configuration.configure();
    }
    OkHttpClient client = builder.build();
    // A null client raises an error.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
