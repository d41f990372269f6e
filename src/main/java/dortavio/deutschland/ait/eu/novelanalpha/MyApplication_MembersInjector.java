/*
 * Fills MyApplication's two @Inject fields from Dagger providers, either both at once through
 * injectMembers or one at a time through the static helpers. Each assignment calls the provider's
 * get at injection time.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<ActiveHeatPump> mActiveHeatPumpProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<ActiveHeatPump> mActiveHeatPumpProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.mActiveHeatPumpProvider = mActiveHeatPumpProvider;
  }

  /**
   * Factory form of the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<ActiveHeatPump> mActiveHeatPumpProvider) {
    return new MyApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, mActiveHeatPumpProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Rejects a null target with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, which works because they are package-visible and this class
    // shares MyApplication's package.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjectorProvider.get();
    instance.mActiveHeatPump = mActiveHeatPumpProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance throws NullPointerException only
   * after the provider has already been asked for a value.
   */
  public static void injectActivityDispatchingAndroidInjector(
      MyApplication instance,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMActiveHeatPump(
      MyApplication instance, Provider<ActiveHeatPump> mActiveHeatPumpProvider) {
    instance.mActiveHeatPump = mActiveHeatPumpProvider.get();
  }
}
