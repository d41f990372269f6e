/*
 * Copies a fragment injector from a provider into the activity's package-visible field.
 * injectMembers checks the instance for null first, while the static helper does the same write
 * with no check.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VentilationHolderActivity_MembersInjector implements MembersInjector<VentilationHolderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public VentilationHolderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<VentilationHolderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new VentilationHolderActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(VentilationHolderActivity instance) {
    // A null activity fails at once with a clear NullPointerException message rather than on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether two activities share one injector
    // depends on the binding behind it.
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(VentilationHolderActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }
}
