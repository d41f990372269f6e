package dortavio.deutschland.ait.eu.novelanalpha.ventilation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dortavio.deutschland.ait.eu.novelanalpha.AppDriver;
import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;

/** Starts stubs/device_cloud.py (account server and ventilation unit) and drives the ventilation dialog. */
public final class DeviceCloud {
    private DeviceCloud() {
    }

    /** Starts the stand-in (after the app's loopback Wi-Fi, whose lock makes test JVMs take turns), waiting while another run holds its port. */
    public static Process start() throws Exception {
        AppDriver.setWifi("127.0.0.1", "255.255.255.255");
        // Each try starts a new script and tries again once a second; after 180 s the assertion
        // fails.
        for (long end = System.currentTimeMillis() + 180000; ; Thread.sleep(1000)) {
            // redirectError(File) truncates the file, so the log holds only the latest try's
            // errors.
            Process p = new ProcessBuilder("python3", System.getProperty("stubs.dir") + "/device_cloud.py", System.getProperty("stubs.tls"))
                    .redirectError(new File("target/device_cloud.log")).start();
            // Blocks until the script's first line. Any other line, or none when the script exits,
            // counts as the port being busy.
            if ("listening".equals(new BufferedReader(new InputStreamReader(p.getInputStream())).readLine())) {
                return p;
            }
            assertTrue("port 4160 stays busy", System.currentTimeMillis() < end);
        }
    }

    /** Waits for the condition while the main looper's clock runs with real time (animations, transitions). */
    public static void until(String what, BooleanSupplier condition) {
        AppDriver.waitFor(what, 20000, () -> {
            // Each poll moves the main looper's clock on by 50 ms, so delayed posts such as
            // animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Does what the user does on a ventilation screen and waits while its loader shows (the write and the redraw). */
    static void act(Activity holder, Runnable action) {
        action.run();
        // Waiting only for the loader to be gone would pass before it appears, so the test first
        // waits for it to show.
        until("loader", () -> holder.getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG") != null);
        until("redraw", () -> holder.getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG") == null);
    }

    /** Opens the dialog from the device list's ventilation row. */
    static View openDialog(Activity list) {
        list.findViewById(R.id.idVentilationServerConfig).performClick();
        AppDriver.waitFor("ventilation dialog", 5000, () -> list.getFragmentManager().findFragmentByTag("TAG_VENTILATION_DIALOG") != null);
        return ((DialogFragment) list.getFragmentManager().findFragmentByTag("TAG_VENTILATION_DIALOG")).getView();
    }

    private static void fill(View dialog, int button, String deviceId, String login, String password) {
        ((EditText) dialog.findViewById(R.id.etDeviceId)).setText(deviceId);
        ((EditText) dialog.findViewById(R.id.etLogin)).setText(login);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(button).performClick();
    }

    /** Fills the dialog, presses the button and returns the toast it shows. */
    static String press(View dialog, int button, String deviceId, String login, String password) {
        // Clears earlier toasts so an old answer is not taken for this button's answer.
        ShadowToast.reset();
        fill(dialog, button, deviceId, login, password);
        AppDriver.waitFor("answer", 10000, () -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Pings from the device list's dialog and starts the activity the app asks for. */
    static Activity ping(Activity list, String deviceId, String login, String password) {
        DialogFragment open = (DialogFragment) list.getFragmentManager().findFragmentByTag("TAG_VENTILATION_DIALOG");
        // Reuses a dialog that is still open, or else opens one from the row.
        fill(open == null ? openDialog(list) : open.getView(), R.id.btnPingDevice, deviceId, login, password);
        AppDriver.waitFor("started activity", 10000, () -> shadowOf(list).peekNextStartedActivity() != null);
        // Robolectric only records the started intent, so the activity is built and set up from it
        // here.
        return Robolectric.buildActivity(VentilationHolderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
