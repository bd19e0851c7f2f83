/*
 * Dagger factory that builds a Gson instance from a default GsonBuilder, first resolving the
 * application and an optional configuration hook from their providers.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppModule.GsonConfiguration> configurationProvider;

  public AppModule_ProvideGsonFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final Gson get() {
    applicationProvider.get();
    AppModule.GsonConfiguration configuration = configurationProvider.get();
    GsonBuilder builder = new GsonBuilder();
    // The configuration may be null; the hook runs only when one is bound, and always before
    // create() is called.
    if (configuration != null) {
      configuration.configure();
    }
    Gson gson = builder.create();
    // Rejects a null result with an error instead of returning it.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
