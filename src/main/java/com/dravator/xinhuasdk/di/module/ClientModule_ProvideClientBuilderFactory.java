/*
 * Dagger factory returning a new, unconfigured OkHttpClient builder each call; the client factory
 * adds timeouts and interceptors to it.
 */
package com.dravator.xinhuasdk.di.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  public final ClientModule module;

  public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public final OkHttpClient.Builder get() {
    return new OkHttpClient.Builder();
  }
}
