package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import android.app.FragmentManager;

import javax.annotation.Nonnull;

import dortavio.deutschland.ait.eu.novelanalpha.base.SafeFragmentTransactor;
import dortavio.deutschland.ait.eu.novelanalpha.base.SafeFragmentTransactor$TransitionHandler$_CC;

/**
 * Stateless singleton, so one shared INSTANCE serves every back press.
 */
final public class DeviceInfoBackPressedHandler implements SafeFragmentTransactor.TransitionHandler {

    public static final DeviceInfoBackPressedHandler INSTANCE = new DeviceInfoBackPressedHandler();

    private DeviceInfoBackPressedHandler() {
    }

    @Override
    public final void onTransitionAvailable(FragmentManager manager) {
        // Delegates to a lambda body defined on DeviceInfoActivity, passing the fragment manager
        // it receives.
        DeviceInfoActivity._lambda$onBackPressed$0(manager);
    }

    @Override
    public void onTransitionAvailable(@Nonnull Object o) {
        SafeFragmentTransactor$TransitionHandler$_CC.$default$onTransitionAvailable(this, o);
    }
}
