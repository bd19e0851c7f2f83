/*
 * Dagger factory that supplies an empty string-keyed map of extras.
 */
package com.dravator.xinhuasdk.di.module;

import androidx.collection.ArrayMap;

import dagger.internal.Factory;

import java.util.Map;

public final class AppModule_ProvideExtrasFactory implements Factory<Map<String, Object>> {
  public final AppModule module;

  public AppModule_ProvideExtrasFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Map<String, Object> get() {
    // Capacity zero; each get() returns a separate map.
    return new ArrayMap<>(0);
  }
}
