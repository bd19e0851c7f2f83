/*
 * Dagger factory that hands out the application stored in the module's public field, typed as the
 * plain Android Application.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import com.dravator.xinhuasdk.base.HBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  public final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Application get() {
    HBaseApplication application = module.application;
    // Throws if the field was never set, instead of returning null.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
