package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity on a Wi-Fi where nothing answers and waits for the device list. */
    public static Activity startToDeviceList() {
        return AppDriver.startToDeviceList("127.0.0.1", "255.255.255.255");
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
