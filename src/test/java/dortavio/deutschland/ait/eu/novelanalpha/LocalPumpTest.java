package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;
import dortavio.deutschland.ait.eu.novelanalpha.services.HeatPumpDataRetrieverService;

/** The jobs against a heat pump on the Wi-Fi: the device stand-in on its test network. */
@RunWith(RobolectricTestRunner.class)
public class LocalPumpTest {

    /**
     * Starts the device once before any test, so every test here talks to the same instance.
     */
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
        // Builds the activity by hand rather than through startToDeviceList, so the count can be
        // checked on the way to the list.
        AppDriver.setWifi("10.77.0.1", "255.255.255.0");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "Devices found: 1" shows that discovery saw exactly one device on this network.
        AppDriver.waitFor("count", 10000, () -> AppDriver.screenTexts(main).contains("Devices found: 1"));
        AppDriver.waitFor("device list", 20000, () -> main.findViewById(R.id.idvDemo) != null);
        ViewGroup local = main.findViewById(R.id.ll_local_pumps_wrapper);
        // One child means the device found is listed once, with its address among the texts.
        assertEquals(1, local.getChildCount());
        assertTrue(AppDriver.texts(local).contains(PumpDevice.IP));
    }

    @Test
    public void pinIsAskedCheckedAndRememberedForTheAddress() {
        Activity main = PumpDevice.startToDeviceList();
        PumpDevice.tapPump(main);
        // Six ones are rejected: the dialog shows the error and stays added.
        DialogFragment dialog = PumpDevice.enterPin(main, "111111");
        assertEquals("Wrong input.", text(dialog, R.id.tvValidation));
        assertTrue(dialog.isAdded());
        EditText fourth = dialog.getDialog().findViewById(R.id.etChar4);
        // Clearing the fourth field must leave the earlier digits alone, so the second still reads
        // 1.
        fourth.requestFocus();
        fourth.setText("");
        assertEquals("1", text(dialog, R.id.etChar2));
        dialog.getDialog().findViewById(R.id.ivClose).performClick();
        PumpDevice.tapPump(main);
        // A five-digit entry is refused too, and no activity has been started yet.
        dialog = PumpDevice.enterPin(main, "27091");
        assertEquals("Wrong input.", text(dialog, R.id.tvValidation));
        assertTrue(dialog.isAdded());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The correct PIN opens the device screen, which shows the pump's address, and removes the
        // dialog.
        PumpDevice.enterPin(main, PumpDevice.PIN);
        Activity device = PumpDevice.deviceScreen(main);
        assertTrue(AppDriver.screenTexts(device).contains(PumpDevice.IP));
        assertNull(main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG"));

        // A second tap on the same address goes straight to the device screen. The PIN is
        // remembered, so no dialog is added.
        PumpDevice.tapPump(main);
        PumpDevice.deviceScreen(main);
        assertNull(main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG"));
    }

    @Test
    public void pinDialogRestoredWithTheRecreatedScreenStillOpensThePump() {
        // The dialog is open when the activity is recreated, so the restored dialog fragment must
        // still lead to the device once the PIN is entered.
        ActivityController<MainActivity> controller = AppDriver.startControllerToDeviceList("10.77.0.1", "255.255.255.0");
        PumpDevice.tapPump(controller.get());
        AppDriver.waitFor("PIN dialog", 10000, () -> controller.get().getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG") != null);
        Activity main = controller.recreate().get();
        PumpDevice.enterPin(main, PumpDevice.PIN);
        assertTrue(AppDriver.screenTexts(PumpDevice.deviceScreen(main)).contains(PumpDevice.IP));
    }

    @Test
    public void overviewMenusAndSummariesShowTheDevicesValues() {
        Activity device = PumpDevice.open();
        List<String> overview = AppDriver.screenTexts(device);
        // Device values are shown with a decimal comma, for example "3,4 °C".
        assertTrue(overview.toString(), overview.containsAll(Arrays.asList("3,4 °C", "Heating circuit", "Automatic", "Operation mode")));
        String[][] screens = {
                {"Temperatures", "Flow temperature", "35,2 °C", "Hot water temperature", "46,2 °C"},
                {"Operating hours", "Compressor 1", "10785:00 h", "Compressor 1 starts", "22395"},
                {"Fault memory", "High pressure shutdown"}};
        // Each row holds the menu entry reached from the info tab, followed by the texts that
        // screen must show.
        for (String[] screen : screens) {
            device.findViewById(R.id.ivNavInfo).performClick();
            PumpDevice.tap(device, screen[0]);
            List<String> shown = AppDriver.screenTexts(device);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList(screen)));
        }
        device.findViewById(R.id.ivNavHeating).performClick();
        PumpDevice.tap(device, "Settings");
        assertTrue(AppDriver.screenTexts(device).containsAll(Arrays.asList("Temperature offset", "-0,5 °C")));
    }

    @Test
    public void aChangedSettingIsWrittenToTheDeviceAndShown() throws Exception {
        Activity device = PumpDevice.open();
        device.findViewById(R.id.ivNavHotWater).performClick();
        PumpDevice.tap(device, "Settings");
        PumpDevice.tap(device, "Hot water set point");
        // The set point picker is the latest dialog. Its list items use a decimal point, while the
        // screen uses a comma.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (dialog.getListView().getItemAtPosition(i).toString().equals("50.5 °C")) {
                dialog.getListView().setItemChecked(i, true);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("new value shown", 5000, () -> AppDriver.screenTexts(device).contains("50,5 °C"));
        int[] p = PumpDevice.parameters();
        // The chosen 50.5 °C is stored in tenths as 505, at both parameter indices.
        assertEquals(505, p[105]);
        assertEquals(505, p[2]);
    }

    @Test
    public void savedWeekProgrammeChangesTheDevicesParameters() throws Exception {
        Activity device = PumpDevice.open();
        device.findViewById(R.id.ivNavHeating).performClick();
        PumpDevice.tap(device, "Timer");
        PumpDevice.tap(device, "Mixed circuit 1");
        PumpDevice.tap(device, "Whole week");
        PumpDevice.tap(device, "05:30");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 4:45 is written as seconds after midnight: 4×3600 + 45×60 = 17100.
        picker.updateTime(4, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(device).clickMenuItem(R.id.miSave);
        int[][] p = new int[1][];
        // Polls the device's parameters until the save lands. The one-element array carries the
        // last read out of the lambda for the checks below.
        AppDriver.waitFor("programme saved", 15000, () -> (p[0] = parameters())[283] == 0 && p[0][284] == 17100);
        // Steps of 6 from 284 to 338 check ten pairs, each expecting 17100 followed by 75600.
        for (int day = 284; day < 344; day += 6) {
            assertEquals("day at " + day, Arrays.asList(17100, 75600), Arrays.asList(p[0][day], p[0][day + 1]));
        }
    }

    @Test
    public void dataLoggerShowsTheDevicesGraphs() {
        Activity device = PumpDevice.open();
        device.findViewById(R.id.ivNavInfo).performClick();
        PumpDevice.tap(device, "Data logger");
        // Closed at the end: an open graph screen reloads on every later heat-pump change and shows its errors.
        ActivityController<DataLoggerActivity> controller = Robolectric.buildActivity(DataLoggerActivity.class, shadowOf(device).getNextStartedActivity()).setup();
        try {
            Activity logger = controller.get();
            DialogFragment[] settings = new DialogFragment[1];
            AppDriver.waitFor("graphs", 10000, () -> {
                // Clicks the edit item on every pass until a dialog fragment has been added; if
                // several are present, the last one in the list is kept.
                shadowOf(logger).clickMenuItem(R.id.miEdit);
                for (android.app.Fragment f : logger.getFragmentManager().getFragments()) {
                    settings[0] = f instanceof DialogFragment ? (DialogFragment) f : settings[0];
                }
                return settings[0] != null;
            });
            List<String> labels = AppDriver.texts(settings[0].getDialog().getWindow().getDecorView());
            // The dialog must list these four series names.
            assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Flow temperature", "Return temperature", "Hot water temperature", "Outdoor temperature")));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void serviceRefreshesTheOverviewFromTheDevice() throws Exception {
        Activity device = PumpDevice.open();
        // The device screen starts the refresh service; the test takes its intent from the shadow
        // and runs the service by hand.
        Intent intent = shadowOf(device).getNextStartedService();
        assertEquals(HeatPumpDataRetrieverService.class.getName(), intent.getComponent().getClassName());
        ServiceController<HeatPumpDataRetrieverService> service = Robolectric.buildService(HeatPumpDataRetrieverService.class, intent);
        try {
            // The value is set before the service starts, so the first fetch must show the sent
            // -21 as -2,1 °C.
            PumpDevice.send(4000, 15, -21);
            service.create().startCommand(0, 1);
            AppDriver.waitFor("first fetch", 5000, () -> AppDriver.screenTexts(device).contains("-2,1 °C"));
            PumpDevice.send(4000, 15, -35);
            long start = System.currentTimeMillis();
            AppDriver.waitFor("next fetch", 15000, () -> AppDriver.screenTexts(device).contains("-3,5 °C"));
            // The second value must take more than 5 s to appear, so the refresh runs on an
            // interval rather than immediately after a change.
            assertTrue(System.currentTimeMillis() - start > 5000);
        } finally {
            service.destroy();
            // Puts back 34, which the overview test expects to see as "3,4 °C", whatever order the
            // tests run in.
            PumpDevice.send(4000, 15, 34);
        }
    }

    /**
     * Turns the IOException into an AssertionError so the read can run inside a BooleanSupplier
     * lambda, which cannot throw checked exceptions.
     */
    private static int[] parameters() {
        try {
            return PumpDevice.parameters();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Looks the view up in the dialog's own window, where the PIN views live, rather than in the
     * activity.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
