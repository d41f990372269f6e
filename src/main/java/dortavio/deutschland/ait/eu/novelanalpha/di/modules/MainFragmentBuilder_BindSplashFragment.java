/*
 * Registers SplashScreenFragment for injection. The fragment's class keys the builder of its
 * subcomponent in the factory map, and the dispatching injector uses that builder to create a
 * PerFragment subcomponent and inject the fragment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenFragment;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindSplashFragment.SplashScreenFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindSplashFragment {
  private MainFragmentBuilder_BindSplashFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SplashScreenFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SplashScreenFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface SplashScreenFragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
    /**
     * The builder is abstract, and Dagger supplies its implementation, which binds the fragment as
     * the seed instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashScreenFragment> {}
  }
}
