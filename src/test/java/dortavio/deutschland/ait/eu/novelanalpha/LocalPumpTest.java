package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

/** The jobs against a heat pump on the Wi-Fi: the device stand-in on its test network. */
@RunWith(RobolectricTestRunner.class)
public class LocalPumpTest {

    @BeforeClass
    public static void up() throws Exception {
        PumpDevice.up();
    }

    @AfterClass
    public static void down() throws Exception {
        PumpDevice.down();
    }

    @Test
    public void splashCountsTheDeviceAndTheListShowsItsAddress() {
        AppDriver.setWifi("10.77.0.1", "255.255.255.0");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitFor("count", 10000, () -> AppDriver.screenTexts(main).contains("Devices found: 1"));
        AppDriver.waitFor("device list", 20000, () -> main.findViewById(R.id.idvDemo) != null);
        ViewGroup local = main.findViewById(R.id.ll_local_pumps_wrapper);
        assertEquals(1, local.getChildCount());
        assertTrue(AppDriver.texts(local).contains(PumpDevice.IP));
    }

    @Test
    public void pinIsAskedCheckedAndRememberedForTheAddress() {
        Activity main = PumpDevice.startToDeviceList();
        PumpDevice.tapPump(main);
        DialogFragment dialog = PumpDevice.enterPin(main, "111111");
        assertEquals("Wrong input.", text(dialog, R.id.tvValidation));
        dialog.getDialog().findViewById(R.id.ivClose).performClick();
        PumpDevice.tapPump(main);
        dialog = PumpDevice.enterPin(main, "27091");
        assertEquals("Wrong input.", text(dialog, R.id.tvValidation));
        assertTrue(dialog.isAdded());
        assertNull(shadowOf(main).peekNextStartedActivity());

        PumpDevice.enterPin(main, PumpDevice.PIN);
        Activity device = PumpDevice.deviceScreen(main);
        assertTrue(AppDriver.screenTexts(device).contains(PumpDevice.IP));
        assertNull(main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG"));

        PumpDevice.tapPump(main);
        PumpDevice.deviceScreen(main);
        assertNull(main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG"));
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
