/*
 * Dagger factory that supplies a Context by passing the application from its provider to
 * AppModule.provideContext.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MyApplication> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached: each get asks the provider and the module again. A null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContext(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module,
      Provider<MyApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }
}
