/*
 * Dagger factory that assembles Retrofit from providers: a fresh builder, the OkHttp client, the
 * base URL, a Gson instance and an optional configuration hook. It sets the base URL and client,
 * runs the hook if one is bound, then registers the RxJava 2 call adapter and a Gson converter
 * before building.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HttpUrl> urlProvider;

  public final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(
      ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final Retrofit get() {
    applicationProvider.get();
    ClientModule.RetrofitConfiguration configuration = configurationProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    OkHttpClient client = clientProvider.get();
    HttpUrl url = urlProvider.get();
    Gson gson = gsonProvider.get();
    // Retrofit's build() fails without a base URL, so it is set first.
    builder.baseUrl(url).client(client);
    if (configuration != null) {
      configuration.configure();
    }
    // Registered last, so any adapter or converter already on the builder is consulted first, as
    // Retrofit tries them in registration order.
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson));
    Retrofit retrofit = builder.build();
    // A null result becomes an error.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
