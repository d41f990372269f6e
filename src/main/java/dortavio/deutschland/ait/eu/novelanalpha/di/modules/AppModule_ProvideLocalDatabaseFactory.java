/*
 * Adapts AppModule.provideLocalDatabase to a Provider. Each get() pulls a Context and calls the
 * module method again, so this factory alone does not cache: every call builds a new Room
 * database.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;

public final class AppModule_ProvideLocalDatabaseFactory implements Factory<LocalDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    // A null from the module method throws NullPointerException with this message instead of
    // passing null on to the dependent.
    return Preconditions.checkNotNull(module.provideLocalDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalDatabase> create(AppModule module,
      Provider<Context> contextProvider) {
    // Only stores the module and provider; nothing is resolved until get() runs.
    return new AppModule_ProvideLocalDatabaseFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideLocalDatabase(Context)}. */
  public static LocalDatabase proxyProvideLocalDatabase(AppModule instance, Context context) {
    return instance.provideLocalDatabase(context);
  }
}
