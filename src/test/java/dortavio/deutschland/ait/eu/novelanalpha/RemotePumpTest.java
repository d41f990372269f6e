/*
 * Drives the app against a local Python pump server and also calls Connector,
 * HeatPumpRemoteCommunication and the data logger file selector directly. The server starts once
 * for the class and is read until it reports "listening", so no test races its startup; it is
 * stopped after the last test. Before each test the app's Wi-Fi is set to loopback with a
 * single-address mask, so the device list comes up with no local pumps. The helpers build on each
 * other: logIn fills the server dialog, openPump logs in and opens a pump's DeviceInfoActivity,
 * and open with valueOf read labelled values from that screen's menus.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.Connector;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatpumpListData;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorPresenter;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorView;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.GraphSettingsDialog;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataLoggerFileSelectorRenderer;

/** Heat pumps through the web server: its stand-in stubs/pump_server.py holds LOGIN's pumps 4711 and 4712. */
@RunWith(RobolectricTestRunner.class)
public class RemotePumpTest {
    static final String LOGIN = "anna@example.test";
    /**
     * The password the server accepts; tests pass other values such as "wrong" to get its login
     * error.
     */
    static final String PASSWORD = "heat2024";
    /**
     * Shared by startServer and stopServer, so one server process serves every test in the class.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Errors go to the test output, while stdout stays piped so the next line can read the
        // server's ready message.
        server = new ProcessBuilder("python3", System.getProperty("stubs.dir") + "/pump_server.py",
                System.getProperty("stubs.tls")).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks on the server's first line; any other text, or null if the process exits early,
        // fails the class before any test runs.
        assertEquals("listening", new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
    }

    @Before
    public void loopbackWifi() {
        // Set before every test because Robolectric gives each test a new application, so a
        // setting made in an earlier test does not carry over.
        AppDriver.setWifi("127.0.0.1", "255.255.255.255");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // destroy only signals the process; waitFor then makes sure it has exited before another
        // class, such as VentilationFromPumpTest, starts its own pump_server.py.
        server.destroy();
        server.waitFor();
    }

    /** Starts to the device list and logs in through the server row's dialog. */
    static Activity logIn(String password) {
        // Uses StartTest's loopback start, so the list shows only the fixed rows until the login
        // adds remote pumps.
        Activity activity = StartTest.startToDeviceList();
        // The server row opens the login dialog that dialog() finds under TAG_SERVER_DIALOG.
        activity.findViewById(R.id.idvServerConfig).performClick();
        // Waits for the view as well as the fragment, because the fragment can be attached before
        // its view exists and findViewById on a null view would throw.
        AppDriver.waitFor("login dialog", 5000, () -> dialog(activity) != null && dialog(activity).getView() != null);
        ((EditText) dialog(activity).getView().findViewById(R.id.etLogin)).setText(LOGIN);
        // The password goes in through submit so the failed-login test can retry in the same
        // dialog with only the password changed.
        submit(activity, password);
        return activity;
    }

    /**
     * Requires the login dialog to still be shown; the reply arrives asynchronously, so callers
     * wait for its effect afterwards.
     */
    static void submit(Activity activity, String password) {
        ((EditText) dialog(activity).getView().findViewById(R.id.etPassword)).setText(password);
        dialog(activity).getView().findViewById(R.id.bOk).performClick();
    }

    static DialogFragment dialog(Activity activity) {
        // Null while no dialog with that tag is attached.
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("TAG_SERVER_DIALOG");
    }

    static ViewGroup remoteRows(Activity activity) {
        // Holds one child row per pump the server lists, in the order the assertions below expect:
        // House pump first, Workshop pump second.
        return activity.findViewById(R.id.ll_remote_pumps_wrapper);
    }

    /** Logs in, taps the remote pump's row and opens the screen it starts. */
    static Activity openPump(int row) {
        // Opens with the correct password, so both remote rows appear.
        Activity list = logIn(PASSWORD);
        // Both rows must exist before a row is picked by index: 0 is the House pump, 1 the
        // Workshop pump.
        AppDriver.waitFor("remote pumps", 10000, () -> remoteRows(list).getChildCount() == 2);
        remoteRows(list).getChildAt(row).performClick();
        // peek leaves the started intent in the queue; getNextStartedActivity on the next line
        // then takes it to build the real DeviceInfoActivity.
        AppDriver.waitFor("pump screen", 10000, () -> shadowOf(list).peekNextStartedActivity() != null);
        Activity pump = Robolectric.buildActivity(DeviceInfoActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        // The pump screen counts as loaded once its overview shows "Heating circuit".
        AppDriver.waitFor("overview", 10000, () -> AppDriver.screenTexts(pump).contains("Heating circuit"));
        return pump;
    }

    /** Opens a bottom-bar menu and taps one of its entries. */
    static List<String> open(Activity pump, int navId, String entry, String shown) {
        // navId is a bottom-bar icon; clicking it shows a menu whose entries are looked up by
        // text.
        pump.findViewById(navId).performClick();
        // Waits until the entry text appears anywhere in the window before tapping it.
        AppDriver.waitFor(entry, 5000, () -> AppDriver.findText(pump.getWindow().getDecorView(), entry) != null);
        tap(pump, entry);
        // shown is a text only the target screen has, so the returned list is that screen's texts
        // in on-screen order.
        AppDriver.waitFor(shown, 10000, () -> AppDriver.screenTexts(pump).contains(shown));
        return AppDriver.screenTexts(pump);
    }

    /** Taps the row that shows the text. */
    static void tap(Activity activity, String text) {
        AppDriver.tap(activity.getWindow().getDecorView(), text);
    }

    /** The text shown right after a label: its value. */
    static String valueOf(List<String> texts, String label) {
        // Relies on a value directly following its label in screenTexts order, e.g. ["Flow
        // temperature", "35,2 °C"] gives "35,2 °C"; a missing label makes indexOf return -1 and so
        // yields the first text, and a label in last place throws IndexOutOfBoundsException.
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void loginListsRemotePumpsAndNextStartFindsThemAgain() {
        // Logs in with a wrong password first, leaving the dialog open for the retry below.
        Activity activity = logIn("wrong");
        TextView validation = dialog(activity).getView().findViewById(R.id.tvValidation);
        // The validation text is set only when the server's refusal comes back, so it is polled
        // until non-empty.
        AppDriver.waitFor("login error", 10000, () -> validation.getText().length() > 0);
        assertEquals(activity.getString(R.string.error_occured), validation.getText().toString());
        // A failed login adds no remote rows.
        assertEquals(0, remoteRows(activity).getChildCount());

        // Retries in the same dialog with the correct password.
        submit(activity, PASSWORD);
        AppDriver.waitFor("remote pumps", 10000, () -> remoteRows(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("House pump", "Workshop pump"), AppDriver.texts(remoteRows(activity)));

        // A second MainActivity in the same test; the stored login lets its start-up search list
        // the remote pumps again without the dialog.
        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null check covers the splash phase, when the list layout is not there yet; 30
        // seconds allows for the whole start-up search.
        AppDriver.waitFor("splash search", 30000, () -> next.findViewById(R.id.ll_remote_pumps_wrapper) != null
                && remoteRows(next).getChildCount() == 2);
        assertEquals(Arrays.asList("House pump", "Workshop pump"), AppDriver.texts(remoteRows(next)));
    }

    @Test
    public void loginDialogRestoredWithTheRecreatedScreenStillListsThePumps() {
        // Keeps the controller so the activity can be recreated while the dialog is open.
        ActivityController<MainActivity> controller = AppDriver.startControllerToDeviceList("127.0.0.1", "255.255.255.255");
        controller.get().findViewById(R.id.idvServerConfig).performClick();
        AppDriver.waitFor("login dialog", 5000, () -> dialog(controller.get()) != null);
        // recreate destroys and rebuilds the activity as a configuration change would; the dialog
        // must come back through the fragment manager under the same tag.
        Activity list = controller.recreate().get();
        AppDriver.waitFor("restored dialog", 5000, () -> dialog(list) != null && dialog(list).getView() != null);
        ((EditText) dialog(list).getView().findViewById(R.id.etLogin)).setText(LOGIN);
        submit(list, PASSWORD);
        // A restored dialog that still submits to the new activity makes both rows appear.
        AppDriver.waitFor("remote pumps", 10000, () -> remoteRows(list).getChildCount() == 2);
    }

    @Test
    public void pumpWhoseFetchTheServerRefusesShowsTheErrorAndStaysOnTheList() {
        Activity list = logIn(PASSWORD);
        AppDriver.waitFor("remote pumps", 10000, () -> remoteRows(list).getChildCount() == 2);
        // Changes the stored password only after the list is shown, so the pump fetch triggered by
        // the tap below is refused by the server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConstants.KEY_SERVER_PASSWORD, "changed").commit();
        remoteRows(list).getChildAt(0).performClick();
        String error = list.getString(R.string.deviceCommunicationError);
        // The refusal is shown as a dialog whose window contains the device communication error
        // text.
        AppDriver.waitFor("error", 10000, () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error) != null);
        // No pump screen is started after the refusal.
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void remotePumpShowsServerValues() {
        Activity pump = openPump(0);
        List<String> overview = AppDriver.screenTexts(pump);
        // Values use a comma as decimal separator; the outdoor temperature "-2,3 °C" appears on
        // the overview and again on the Temperatures screen.
        assertTrue(overview.toString(), overview.containsAll(Arrays.asList("House pump", "-2,3 °C", "Automatic")));

        List<String> temperatures = open(pump, R.id.ivNavInfo, "Temperatures", "Flow temperature");
        assertEquals("35,2 °C", valueOf(temperatures, "Flow temperature"));
        assertEquals("30,1 °C", valueOf(temperatures, "Return temperature"));
        assertEquals("47,8 °C", valueOf(temperatures, "Hot water temperature"));
        assertEquals("-2,3 °C", valueOf(temperatures, "Outdoor temperature"));
        // Operating hours show as "hours:minutes h", and start counts as a plain number.
        List<String> hours = open(pump, R.id.ivNavInfo, "Operating hours", "Compressor 1");
        assertEquals("10:00 h", valueOf(hours, "Compressor 1"));
        assertEquals("5", valueOf(hours, "Compressor 1 starts"));
        List<String> heating = open(pump, R.id.ivNavHeating, "Settings", "Temperature offset");
        assertEquals("2,0 °C", valueOf(heating, "Temperature offset"));
    }

    @Test
    public void changedSettingGoesToServerAndShowsAfterRefresh() throws Exception {
        // Row 1 is the Workshop pump, id 4712, which the last assertion reads back from the
        // server.
        Activity pump = openPump(1);
        assertEquals("Automatic", valueOf(open(pump, R.id.ivNavHeating, "Settings", "Temperature offset"), "Heating circuit"));
        tap(pump, "Heating circuit");
        AppDriver.waitFor("value dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog values = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks "Off" by its position among the list's item texts, then confirms with the positive
        // button.
        values.getListView().setItemChecked(AppDriver.texts(values.getListView()).indexOf("Off"), true);
        values.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Passes only once the app has sent the change and redrawn the screen with the refreshed
        // value.
        AppDriver.waitFor("refreshed value", 10000,
                () -> "Off".equals(valueOf(AppDriver.screenTexts(pump), "Heating circuit")));
        // Checks the server itself: after choosing "Off", parameter 3 of pump 4712 holds 4.
        assertEquals(4, new Connector(LOGIN, PASSWORD, true).fetchHeatpumpData(4712).getParameters()[3]);
    }

    @Test
    public void dataLoggerListsLogsByDateAndOpensTheirGraphs() {
        Activity pump = openPump(0);
        open(pump, R.id.ivNavInfo, "Data logger", "Data logger");
        ViewGroup files = pump.findViewById(R.id.rvDataList);
        // The server holds three log files for this pump.
        AppDriver.waitFor("log files", 5000, () -> files.getChildCount() == 3);
        List<String> dates = AppDriver.texts(files);
        for (int i = 0; i < 3; i++) {
            // Rows begin with dd.MM.yy dates, newest first: 02.03.24, 01.03.24, then 29.02.24.
            assertTrue(dates.toString(), dates.get(i).startsWith(new String[]{"02.03.24", "01.03.24", "29.02.24"}[i]));
            files.getChildAt(i).performClick();
            AppDriver.waitFor("graph screen", 5000, () -> shadowOf(pump).peekNextStartedActivity() != null);
            // Closed after each file: an open graph screen reloads on every later heat-pump change.
            ActivityController<DataLoggerActivity> controller = Robolectric.buildActivity(DataLoggerActivity.class,
                    shadowOf(pump).getNextStartedActivity()).setup();
            try {
                Activity graphs = controller.get();
                // The edit item is clicked on each poll until a GraphSettingsDialog is attached,
                // so a click that opens nothing yet is simply retried.
                AppDriver.waitFor("graphs", 10000, () -> {
                    shadowOf(graphs).clickMenuItem(R.id.miEdit);
                    return settings(graphs) != null;
                });
                // One entry per plotted series plus the OK button, in dialog order.
                assertEquals(Arrays.asList("Flow temperature", "Return temperature", "Hot water temperature",
                        "Outdoor temperature", "OK"), AppDriver.texts(settings(graphs).getDialog().getWindow().getDecorView()));
            } finally {
                // In finally so the graph screen is destroyed even when an assertion fails.
                controller.destroy();
            }
        }
    }

    /**
     * Scans the attached fragments because the dialog is not looked up by tag; returns the first
     * GraphSettingsDialog found, or null if none is attached.
     */
    static GraphSettingsDialog settings(Activity graphs) {
        for (Fragment fragment : graphs.getFragmentManager().getFragments()) {
            if (fragment instanceof GraphSettingsDialog) {
                return (GraphSettingsDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void connectorSendsLoginAndMd5OfPasswordWithSuffix() throws Exception {
        // Unparcels by hand to see what the connector stores: the login first, then the password's
        // digest.
        Parcel parcel = Parcel.obtain();
        new Connector(LOGIN, "pw286", true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(LOGIN, parcel.readString());
        // The second string is the digest the test name describes, not the plain password.
        assertEquals("002362e66eea33d502b8c66fcb726551", parcel.readString());

        List<HeatpumpListData> expected = Arrays.asList(new HeatpumpListData(4711, "House pump"),
                new HeatpumpListData(4712, "Workshop pump"));
        // The connector alone, with no app screens, lists both pumps with their ids and names.
        assertEquals(expected, new Connector(LOGIN, PASSWORD, true).listHeatpumps());
        parcel = Parcel.obtain();
        new Connector(LOGIN, PASSWORD, true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A connector rebuilt through CREATOR from the parcel can still log in, so the stored
        // digest is enough to authenticate.
        assertEquals(expected, Connector.CREATOR.createFromParcel(parcel).listHeatpumps());
    }

    @Test
    public void serverErrorReplyIsRaisedWithItsText() {
        // Each case is {password, pump id, expected message}: a wrong password gives "Login
        // failed", and the unknown id 4799 with the right password gives "Unknown heat pump".
        String[][] cases = {{"wrong", "4711", "Login failed"}, {PASSWORD, "4799", "Unknown heat pump"}};
        for (String[] c : cases) {
            try {
                new Connector(LOGIN, c[0], true).fetchHeatpumpData(Integer.parseInt(c[1]));
                fail("no error for " + Arrays.toString(c));
            } catch (Exception e) {
                assertEquals(c[2], e.getMessage());
            }
        }
    }

    @Test
    public void setReplyIsWrittenBackIntoThePumpsSettings() throws Exception {
        // HeatPumpRemoteCommunication takes its server login from the default preferences, so they
        // are written before it is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConstants.KEY_SERVER_LOGIN, LOGIN).putString(AppConstants.KEY_SERVER_PASSWORD, PASSWORD).commit();
        RemoteHeatPumpModel model = new RemoteHeatPumpModel();
        model.setId(4711);
        HeatPumpRemoteCommunication pump = new HeatPumpRemoteCommunication(model, RuntimeEnvironment.getApplication());
        // Loads the pump's current data before any interval is changed.
        pump.fetchData();
        // Times are seconds since midnight: 21600 to 28800 is 06:00 to 08:00, 43200 to 46800 is
        // 12:00 to 13:00, and 64800 to 79200 is 18:00 to 22:00.
        List<HeatPumpIntervalModel> monday = Arrays.asList(new HeatPumpIntervalModel(21600, 28800),
                new HeatPumpIntervalModel(43200, 46800), new HeatPumpIntervalModel(64800, 79200));
        assertTrue(pump.setIntervals("heating", "heating_circuit", "weekday_monday", monday, true));

        // After the server's reply the selected interval value reads 2, and the Monday intervals
        // come back in the order they were sent.
        assertEquals(2, pump.getSelectedIntervalValue("heating", "heating_circuit"));
        List<Integer> times = new ArrayList<>();
        for (HeatPumpIntervalModel interval : pump.getIntervals("heating", "heating_circuit", "weekday_monday")) {
            times.addAll(Arrays.asList(interval.getStart(), interval.getEnd()));
        }
        List<Integer> sent = Arrays.asList(21600, 28800, 43200, 46800, 64800, 79200);
        assertEquals(sent, times);
        int[] held = new Connector(LOGIN, PASSWORD, true).fetchHeatpumpData(4711).getParameters();
        // The server keeps the six Monday times in parameters 247 to 252.
        assertEquals(sent, Arrays.asList(held[247], held[248], held[249], held[250], held[251], held[252]));
    }

    @Test
    public void fileSelectorKeepsVersions9001To9003NewestFirst() {
        // The model has no id; the pump is used only for its list of available log files.
        HeatPumpRemoteCommunication pump = new HeatPumpRemoteCommunication(new RemoteHeatPumpModel(),
                RuntimeEnvironment.getApplication());
        // Each pair is {version, timestamp}; versions 9000 and 9004 fall outside 9001 to 9003 and
        // are expected to be dropped.
        int[][] logs = {{9000, 500}, {9003, 300}, {9004, 600}, {9001, 100}, {9002, 200}};
        for (int[] log : logs) {
            AvailableDataLoggerFileModel file = new AvailableDataLoggerFileModel();
            file.setVersion(log[0]);
            file.setTimestamp(log[1]);
            pump.getAvailableDataLoggerFiles().add(file);
        }
        ActiveHeatPump active = new ActiveHeatPump();
        active.setHeatPumpCommunication(pump);
        List<DataLoggerFileSelectorRenderer> rows = new ArrayList<>();
        // attach makes the presenter push its file list into updateListItems, which turns each
        // file into a renderer row for the sort below.
        new DataLoggerFileSelectorPresenter(null, new ActiveHeatPumpRetrieverInteractor(active))
                .attach(new DataLoggerFileSelectorView() {
                    public void updateListItems(ArrayList<AvailableDataLoggerFileModel> files) {
                        for (AvailableDataLoggerFileModel file : files) {
                            rows.add(new DataLoggerFileSelectorRenderer(file));
                        }
                    }

                    public void showLoader() {
                    }

                    public void hideLoader() {
                    }
                });
        // A null comparator sorts by the renderers' own natural ordering.
        rows.sort(null);
        List<Integer> versions = new ArrayList<>();
        for (DataLoggerFileSelectorRenderer row : rows) {
            versions.add(row.mAvailableDataLoggerFile.getVersion());
        }
        // The kept files ordered newest first: 9003 (timestamp 300), then 9002 (200), then 9001
        // (100).
        assertEquals(Arrays.asList(9003, 9002, 9001), versions);
    }
}
