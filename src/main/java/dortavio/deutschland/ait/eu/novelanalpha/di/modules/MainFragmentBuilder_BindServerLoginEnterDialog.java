/*
 * Sets up injection for ServerLoginEnterDialog, which the class key requires to be an
 * android.app.Fragment. The map entry under that class returns the builder of a PerFragment
 * subcomponent that injects the dialog's members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterDialog;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindServerLoginEnterDialog.ServerLoginEnterDialogSubcomponent.class
)
public abstract class MainFragmentBuilder_BindServerLoginEnterDialog {
  private MainFragmentBuilder_BindServerLoginEnterDialog() {}

  @Binds
  @IntoMap
  @FragmentKey(ServerLoginEnterDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ServerLoginEnterDialogSubcomponent.Builder builder);

  /**
   * A new subcomponent is built each time the dialog is injected, so scoped objects do not carry
   * over to the next instance.
   */
  @PerFragment
  @Subcomponent
  public interface ServerLoginEnterDialogSubcomponent
      extends AndroidInjector<ServerLoginEnterDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServerLoginEnterDialog> {}
  }
}
