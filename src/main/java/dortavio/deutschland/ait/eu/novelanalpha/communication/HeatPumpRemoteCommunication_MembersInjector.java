/*
 * Sets the injected preferences field on a HeatPumpRemoteCommunication from a Dagger provider. The
 * field is assigned directly, which works because it is package-visible and this class shares its
 * package. A new value is taken from the provider on every injection.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;

public final class HeatPumpRemoteCommunication_MembersInjector implements MembersInjector<HeatPumpRemoteCommunication> {
  private final Provider<IPreferences> mPreferencesProvider;

  public HeatPumpRemoteCommunication_MembersInjector(Provider<IPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<HeatPumpRemoteCommunication> create(
      Provider<IPreferences> mPreferencesProvider) {
    return new HeatPumpRemoteCommunication_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(HeatPumpRemoteCommunication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPreferences(
      HeatPumpRemoteCommunication instance, Provider<IPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
