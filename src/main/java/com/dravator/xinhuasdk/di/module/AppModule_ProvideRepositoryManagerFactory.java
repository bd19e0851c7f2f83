/*
 * Dagger factory that exposes the concrete RepositoryManager from its provider under the
 * IRepositoryManager interface, so injection sites depend only on the interface.
 */
package com.dravator.xinhuasdk.di.module;

import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.integration.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryManagerFactory
    implements Factory<IRepositoryManager> {
  public final AppModule module;

  public final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(
      AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public final IRepositoryManager get() {
    RepositoryManager repositoryManager = repositoryManagerProvider.get();
    // A null from the provider raises an error here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(repositoryManager);
    return repositoryManager;
  }
}
