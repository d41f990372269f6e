/*
 * Dagger factory that builds PreferenceProviderImpl: it holds a provider of IPreferences, and each
 * get call fetches the preferences from it and constructs a new PreferenceProviderImpl; create
 * wraps a given provider in a factory.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;

public final class PreferenceProviderImpl_Factory implements Factory<PreferenceProviderImpl> {
  private final Provider<IPreferences> preferencesProvider;

  public PreferenceProviderImpl_Factory(Provider<IPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceProviderImpl get() {
    return new PreferenceProviderImpl(preferencesProvider.get());
  }

  public static Factory<PreferenceProviderImpl> create(Provider<IPreferences> preferencesProvider) {
    return new PreferenceProviderImpl_Factory(preferencesProvider);
  }
}
