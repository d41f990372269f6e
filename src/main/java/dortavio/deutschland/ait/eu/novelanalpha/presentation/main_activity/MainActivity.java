/*
 * Hosts the main screen: it names the layout and placeholder container, supplies the splash
 * fragment as the first content, and carries out the screen changes MainPresenter asks for through
 * MainView. It also hands out the dispatching fragment injector, which is how hosted fragments
 * such as the device list get their own injected presenters. The presenter must already be
 * injected when onCreate runs, because attach is called right after super.onCreate.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragmentActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings.VentilationSettingsDialogFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list.DevicesListFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen.SplashScreenFragment;

public class MainActivity extends BaseFragmentActivity implements MainView, HasFragmentInjector {
    /**
     * Tag under which the ventilation dialog is shown in the fragment manager.
     */
    private static final String TAG_VENTILATION_DIALOG = "TAG_VENTILATION_DIALOG";

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    MainPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attach(this);
    }

    @Override
    protected Fragment getInitFragment() {
        return SplashScreenFragment.newInstance();
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    @Override
    public void openDevicesListScreen() {
        // Both device list variants use the same tag, and the error variant passes the
        // error_searching_devices text, which the fragment shows once as a dialog.
        replaceFragment(DevicesListFragment.newInstance(), "DEVICE_OVERVIEW_WRAPPER");
    }

    @Override
    public void openDevicesDeviceOverviewScreenWithError() {
        replaceFragment(DevicesListFragment.newInstance(getString(R.string.error_searching_devices)),
                "DEVICE_OVERVIEW_WRAPPER");
    }

    @Override
    public void openVentilationSettingsScreen() {
        // The show call is not run here; it is passed as a callback to mSafeFragmentTransactor,
        // which supplies the fragment manager to use.
        mSafeFragmentTransactor.registerSimpleTransition
                (manager -> VentilationSettingsDialogFragment.newInstance().show(manager, TAG_VENTILATION_DIALOG));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getPlaceholderId() {
        return R.id.flPlaceholder;
    }
}
