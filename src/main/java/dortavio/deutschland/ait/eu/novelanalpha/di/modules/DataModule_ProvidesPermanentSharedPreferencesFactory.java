/*
 * Dagger factory that produces SharedPreferences from
 * DataModule.providesPermanentSharedPreferences, fed with the Context its provider returns.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesPermanentSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesPermanentSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched and the module called anew on every get. A null result fails at once
    // with NullPointerException instead of reaching an injected field.
    return Preconditions.checkNotNull(module.providesPermanentSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesPermanentSharedPreferencesFactory(module, contextProvider);
  }
}
