package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity on a Wi-Fi where nothing answers and waits for the device list. */
    public static Activity startToDeviceList() {
        AppDriver.setWifi("127.0.0.1", "255.255.255.255");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitFor("device list", 20000, () -> activity.findViewById(R.id.idvDemo) != null);
        return activity;
    }

    @Test
    public void launcherReachesDeviceListWithDemoServerAndVentilationRows() {
        Activity activity = startToDeviceList();
        for (int id : new int[]{R.id.idvDemo, R.id.idvServerConfig, R.id.idVentilationServerConfig}) {
            View row = activity.findViewById(id);
            assertNotNull(row);
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ll_local_pumps_wrapper)).getChildCount());
    }
}
