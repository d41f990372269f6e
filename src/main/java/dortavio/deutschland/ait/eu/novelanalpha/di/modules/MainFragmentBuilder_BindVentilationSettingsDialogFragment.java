/*
 * Connects VentilationSettingsDialogFragment to the class-keyed injector map. Its subcomponent
 * builder is registered as the fragment's AndroidInjector.Factory, and each injection builds a new
 * PerFragment subcomponent to fill the fragment's members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsDialogFragment;

/**
 * Listing the subcomponent makes it a child of whichever component installs this module, so the
 * dialog can receive that component's bindings as well as its own.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindVentilationSettingsDialogFragment
          .VentilationSettingsDialogFragmentSubcomponent
          .class
)
public abstract class MainFragmentBuilder_BindVentilationSettingsDialogFragment {
  private MainFragmentBuilder_BindVentilationSettingsDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VentilationSettingsDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VentilationSettingsDialogFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface VentilationSettingsDialogFragmentSubcomponent
      extends AndroidInjector<VentilationSettingsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VentilationSettingsDialogFragment> {}
  }
}
