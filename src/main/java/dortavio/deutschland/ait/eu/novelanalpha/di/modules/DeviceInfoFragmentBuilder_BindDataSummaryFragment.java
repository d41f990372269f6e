/*
 * Declares the @PerFragment subcomponent behind DeviceInfoFragmentBuilder.bindDataSummaryFragment,
 * which injects DataSummaryFragment using only its parent's bindings. Its builder goes into the
 * fragment injector map under that class, and the private constructor prevents instantiating the
 * module.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryFragment;

@Module(subcomponents = DeviceInfoFragmentBuilder_BindDataSummaryFragment.DataSummaryFragmentSubcomponent.class)
public abstract class DeviceInfoFragmentBuilder_BindDataSummaryFragment {
  private DeviceInfoFragmentBuilder_BindDataSummaryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DataSummaryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DataSummaryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface DataSummaryFragmentSubcomponent extends AndroidInjector<DataSummaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DataSummaryFragment> {}
  }
}
