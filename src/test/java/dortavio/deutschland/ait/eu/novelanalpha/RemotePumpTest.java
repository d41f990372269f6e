package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

/** The heat pumps' web server (stubs/pump_server.py) as the user reaches it from the device list. */
@RunWith(RobolectricTestRunner.class)
public class RemotePumpTest {
    static final String LOGIN = "anna@example.test";
    static final String PASSWORD = "heat2024";
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", System.getProperty("stubs.dir") + "/pump_server.py",
                System.getProperty("stubs.tls")).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        assertEquals("listening", new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.destroy();
        server.waitFor();
    }

    /** Logs in through the server row's dialog; returns the device list. */
    static Activity logIn(String password) {
        Activity activity = StartTest.startToDeviceList();
        activity.findViewById(R.id.idvServerConfig).performClick();
        AppDriver.waitFor("login dialog", 5000, () -> dialog(activity) != null && dialog(activity).getView() != null);
        View view = dialog(activity).getView();
        ((EditText) view.findViewById(R.id.etLogin)).setText(LOGIN);
        ((EditText) view.findViewById(R.id.etPassword)).setText(password);
        view.findViewById(R.id.bOk).performClick();
        return activity;
    }

    static DialogFragment dialog(Activity activity) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("TAG_SERVER_DIALOG");
    }

    static ViewGroup remoteRows(Activity activity) {
        return activity.findViewById(R.id.ll_remote_pumps_wrapper);
    }

    @Test
    public void loginListsRemotePumpsAndNextStartFindsThemAgain() {
        Activity activity = logIn("wrong");
        TextView validation = dialog(activity).getView().findViewById(R.id.tvValidation);
        AppDriver.waitFor("login error", 10000, () -> validation.getText().length() > 0);
        assertEquals(activity.getString(R.string.error_occured), validation.getText().toString());
        assertEquals(0, remoteRows(activity).getChildCount());

        ((EditText) dialog(activity).getView().findViewById(R.id.etPassword)).setText(PASSWORD);
        dialog(activity).getView().findViewById(R.id.bOk).performClick();
        AppDriver.waitFor("remote pumps", 10000, () -> remoteRows(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("House pump", "Workshop pump"), AppDriver.texts(remoteRows(activity)));

        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitFor("splash search", 30000, () -> next.findViewById(R.id.ll_remote_pumps_wrapper) != null
                && remoteRows(next).getChildCount() == 2);
        assertEquals(Arrays.asList("House pump", "Workshop pump"), AppDriver.texts(remoteRows(next)));
        assertNotNull(next.findViewById(R.id.idvDemo));
    }
}
