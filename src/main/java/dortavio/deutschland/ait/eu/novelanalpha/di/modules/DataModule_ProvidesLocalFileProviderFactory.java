/*
 * Adapts DataModule.providesLocalFileProvider to a Provider. get() resolves a Context and a
 * LocalDatabase from their providers and passes both to the module method. Any caching comes from
 * whatever wraps this factory, because get() itself calls the module again each time.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.local_file.ILocalFileProvider;

public final class DataModule_ProvidesLocalFileProviderFactory implements Factory<ILocalFileProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public DataModule_ProvidesLocalFileProviderFactory(DataModule module,
      Provider<Context> contextProvider, Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public ILocalFileProvider get() {
    // The context is fetched before the database; a null result from the module throws
    // NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(module.providesLocalFileProvider(contextProvider.get(), localDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wires the module and the two providers together; neither dependency is resolved until
   * get() is called.
   */
  public static Factory<ILocalFileProvider> create(DataModule module,
      Provider<Context> contextProvider, Provider<LocalDatabase> localDatabaseProvider) {
    return new DataModule_ProvidesLocalFileProviderFactory(module, contextProvider, localDatabaseProvider);
  }
}
