package dortavio.deutschland.ait.eu.novelanalpha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;

/** The heat pump stand-in (stubs/heatpump_device.py) on its test network (stubs/testnet.sh). */
public final class PumpDevice {
    public static final String IP = "10.77.0.2";
    public static final String PIN = "270914";

    private PumpDevice() {
    }

    /** Brings the network and the device up (one test JVM at a time, see AppDriver.holdDiscoveryPorts). */
    public static void up() throws Exception {
        // The discovery ports are held before the network comes up, so no other test JVM can take
        // them while the device is live.
        AppDriver.holdDiscoveryPorts();
        script("up");
    }

    public static void down() throws Exception {
        script("down");
    }

    private static void script(String arg) throws Exception {
        // Script output goes to the test's own console; any non-zero exit stops the test with the
        // failing argument named.
        Process p = new ProcessBuilder("bash", System.getProperty("stubs.dir") + "/testnet.sh", arg).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("testnet.sh " + arg + " failed");
        }
    }

    /** The device's parameters, read with the app's own operation 3003. */
    public static int[] parameters() throws IOException {
        try (Socket s = new Socket(IP, 8889)) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            // Request is the operation followed by a 0. The reply's first int is skipped and the
            // second is the count of ints that follow, so a count of 0 gives an empty array.
            out.writeInt(3003);
            out.writeInt(0);
            in.readInt();
            int[] p = new int[in.readInt()];
            for (int i = 0; i < p.length; i++) {
                p[i] = in.readInt();
            }
            return p;
        }
    }

    /** Sends one operation (3002 write, 4000 set value, 4001 short discovery reply) and reads its answer. */
    public static void send(int... op) throws IOException {
        try (Socket s = new Socket(IP, 8889)) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            // The caller gives the whole message; each int goes out as four big-endian bytes, in
            // order.
            for (int x : op) {
                out.writeInt(x);
            }
            // Only the first int of the answer is read; anything after it is dropped when the
            // socket closes.
            new DataInputStream(s.getInputStream()).readInt();
        }
    }

    /** Starts the app on the test network, waits for the device list. */
    public static Activity startToDeviceList() {
        return AppDriver.startToDeviceList("10.77.0.1", "255.255.255.0");
    }

    /** Taps the found pump in the device list. */
    public static void tapPump(Activity main) {
        ((ViewGroup) main.findViewById(R.id.ll_local_pumps_wrapper)).getChildAt(0).performClick();
    }

    /** Waits for the PIN dialog, types the PIN and taps OK. */
    public static DialogFragment enterPin(Activity main, String pin) {
        AppDriver.waitFor("PIN dialog", 10000, () -> main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("TAG_PIN_DIALOG");
        int[] ids = {R.id.etChar1, R.id.etChar2, R.id.etChar3, R.id.etChar4, R.id.etChar5, R.id.etChar6};
        // There are only six fields, so a PIN longer than six characters throws, and a shorter one
        // leaves the later fields as they were.
        for (int i = 0; i < pin.length(); i++) {
            ((EditText) dialog.getDialog().findViewById(ids[i])).setText(pin.substring(i, i + 1));
        }
        dialog.getDialog().findViewById(R.id.bOk).performClick();
        // The condition is always true, so this wait only lets the app run, the same way tap does.
        AppDriver.waitFor("PIN handled", 5000, () -> true);
        return dialog;
    }

    /** Waits for the device list to start the device screen and brings it up. */
    public static Activity deviceScreen(Activity main) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so the one-element array carries it out of
        // the lambda to build the screen.
        AppDriver.waitFor("device screen", 10000, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(DeviceInfoActivity.class, started[0]).setup().get();
    }

    /** Taps the shown text (or the nearest clickable view holding it) and lets the app run. */
    public static void tap(Activity activity, String text) {
        AppDriver.tap(activity.getWindow().getDecorView(), text);
        AppDriver.waitFor("tap", 1000, () -> true);
    }

    /** From the splash screen to the device's overview through the PIN dialog. */
    public static Activity open() {
        Activity main = startToDeviceList();
        tapPump(main);
        // The order is fixed: the PIN dialog appears only after the tap, and the device screen
        // only after the PIN.
        enterPin(main, PIN);
        return deviceScreen(main);
    }
}
