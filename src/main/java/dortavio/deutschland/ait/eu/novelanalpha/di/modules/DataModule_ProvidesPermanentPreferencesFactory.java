/*
 * Adapts DataModule.providesPermanentPreferences to a Provider. get() resolves SharedPreferences
 * and Gson from their providers, then passes both to the module method. This factory keeps no
 * instance, so each get() call returns whatever a fresh module call produces.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;

public final class DataModule_ProvidesPermanentPreferencesFactory implements Factory<IPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesPermanentPreferencesFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IPreferences get() {
    // SharedPreferences is fetched before Gson; a null result from the module throws
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(module.providesPermanentPreferences(sharedPreferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() runs.
   */
  public static Factory<IPreferences> create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesPermanentPreferencesFactory(module, sharedPreferencesProvider, gsonProvider);
  }
}
