package dortavio.deutschland.ait.eu.novelanalpha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

/** Drives the app under Robolectric as a user would: Wi-Fi, waiting on the main looper, reading screens. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Gives the app a Wi-Fi (addresses as dotted quads); the app broadcasts to ip | ~mask. */
    public static void setWifi(String ip, String mask) {
        // The cross-JVM lock is taken before the app can start its search.
        holdDiscoveryPorts();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = new DhcpInfo();
        info.ipAddress = quads(ip);
        info.netmask = quads(mask);
        shadowOf(wifi).setDhcpInfo(info);
    }

    /**
     * The app binds UDP 4444 and 47808 for its search: test JVMs on one machine take turns, each holding a
     * machine-wide lock until it exits (kept in the system properties, shared by all sandboxes).
     */
    static synchronized void holdDiscoveryPorts() {
        // channel.lock blocks while another JVM holds the lock, so this call may wait for that
        // whole test run.
        if (System.getProperties().get("discovery.lock") == null) {
            try {
                FileChannel channel = FileChannel.open(Paths.get("/tmp/heatpump-app-discovery.lock"),
                        StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                // The channel is never closed, since closing it would release the lock.
                System.getProperties().put("discovery.lock", channel.lock());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int quads(String address) {
        String[] parts = address.split("\\.");
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | Integer.parseInt(parts[i]);
        }
        return value;
    }

    /** Runs the main looper until the condition holds, failing after the timeout. */
    /** Starts the app on a Wi-Fi with the address and mask, waits for the device list. */
    public static Activity startToDeviceList(String ip, String mask) {
        return startControllerToDeviceList(ip, mask).get();
    }

    /** As startToDeviceList, keeping the controller for tests that take the activity through its lifecycle. */
    public static ActivityController<MainActivity> startControllerToDeviceList(String ip, String mask) {
        setWifi(ip, mask);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("device list", 20000, () -> controller.get().findViewById(R.id.idvDemo) != null);
        return controller;
    }

    /**
     * The condition is checked after each idle and before the deadline, so the last poll still
     * counts.
     */
    public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idle first, so work already posted runs before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause lets work on other threads post its results between polls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views below the given view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with its whole subtree. Empty texts are left
        // out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown text view with exactly this text below the view, or null. */
    public static View findText(View view, String text) {
        // Depth-first, and the first match wins. contentEquals compares characters only, so spans
        // on the text do not matter.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text (or the nearest clickable view holding it) and lets the main looper run. */
    public static void tap(View root, String text) {
        // Idle first so the search sees the current screen.
        shadowOf(Looper.getMainLooper()).idle();
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + texts(root));
        }
        // Climbs to the first ancestor with a click listener. If none is found, the click lands on
        // the topmost view reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // At least 1×1, because createBitmap rejects a zero size, which happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
