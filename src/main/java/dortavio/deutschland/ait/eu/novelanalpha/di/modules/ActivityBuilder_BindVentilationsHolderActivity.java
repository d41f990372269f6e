/*
 * Declares a subcomponent that injects VentilationHolderActivity using
 * VentilationHolderFragmentsBindingModule, and places its builder in the activity injector map
 * under that activity's class. The private constructor stops the module from being instantiated,
 * since Dagger only reads its abstract binding.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderFragmentsBindingModule;

@Module(subcomponents = ActivityBuilder_BindVentilationsHolderActivity.VentilationHolderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVentilationsHolderActivity {
  private ActivityBuilder_BindVentilationsHolderActivity() {}

  /**
   * Binding the builder as an AndroidInjector.Factory lets the dispatching injector build a new
   * subcomponent for each activity instance it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(VentilationHolderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VentilationHolderActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VentilationHolderFragmentsBindingModule.class)
  @PerActivity
  public interface VentilationHolderActivitySubcomponent
      extends AndroidInjector<VentilationHolderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationHolderActivity> {}
  }
}
