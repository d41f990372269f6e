/*
 * Checks that the launcher reaches the device list on a loopback Wi-Fi where no pump answers, with
 * the demo, server and ventilation rows visible and no local pump rows. It also checks that a
 * loader hidden after the activity saved its state is gone once the activity resumes.
 * startToDeviceList is shared with RemotePumpTest, whose login tests start from this list.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity on a Wi-Fi where nothing answers and waits for the device list. */
    public static Activity startToDeviceList() {
        // A loopback address with an all-ones mask gives a network with this single address, so
        // the list shows no local pumps.
        return AppDriver.startToDeviceList("127.0.0.1", "255.255.255.255");
    }

    @Test
    public void launcherReachesDeviceListWithDemoServerAndVentilationRows() {
        Activity activity = startToDeviceList();
        // Each fixed row must exist and be visible.
        for (int id : new int[]{R.id.idvDemo, R.id.idvServerConfig, R.id.idVentilationServerConfig}) {
            View row = activity.findViewById(id);
            assertNotNull(row);
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ll_local_pumps_wrapper)).getChildCount());
    }

    /** A reply that hides the loader after the app went to the background (its state saved) closes it without a crash. */
    @Test
    public void loaderHiddenAfterTheScreenSavedItsStateIsClosed() {
        ActivityController<MainActivity> controller = AppDriver.startControllerToDeviceList("127.0.0.1", "255.255.255.255");
        Activity main = controller.get();
        // The device list fragment sits in flPlaceholder and offers the loader calls.
        BaseFragment list = (BaseFragment) main.getFragmentManager().findFragmentById(R.id.flPlaceholder);
        list.showLoader();
        AppDriver.waitFor("loader", 5000, () -> main.getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG") != null);
        // The activity is paused, saves its state and stops before the loader is hidden, as when a
        // reply arrives while the app is in the background; a plain fragment commit at this point
        // throws IllegalStateException.
        controller.pause().saveInstanceState(new Bundle()).stop();
        list.hideLoader();
        controller.start().resume();
        // After start and resume the loader fragment must be gone rather than still shown.
        AppDriver.waitFor("loader closed", 5000, () -> main.getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG") == null);
    }
}
