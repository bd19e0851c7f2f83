/*
 * Dagger factory that derives the RxCache directory as an "RxCache" subfolder of the provided
 * cache directory, creating it if absent.
 */
package com.dravator.xinhuasdk.di.module;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheDirectoryFactory implements Factory<File> {
  public final ClientModule module;

  public final Provider<File> cacheDirectoryProvider;

  public ClientModule_ProvideRxCacheDirectoryFactory(
      ClientModule module, Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public final File get() {
    File cacheDirectory = cacheDirectoryProvider.get();
    File rxCacheDirectory = new File(cacheDirectory, "RxCache");
    // For a provided /data/cache the result is /data/cache/RxCache; mkdirs also creates any
    // missing parent folders.
    if (!rxCacheDirectory.exists()) {
      rxCacheDirectory.mkdirs();
    }
    return rxCacheDirectory;
  }
}
