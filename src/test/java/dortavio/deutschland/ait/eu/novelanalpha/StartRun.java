/*
 * Launches the app once with native graphics, prints the splash screen's texts, then the device
 * list's texts, and saves a screenshot of the list. The Wi-Fi address, its mask and the image path
 * come from system properties, with loopback and target/device-list.png as defaults.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.MainActivity;

/** The README's start: launches the app, prints what each screen shows, saves the device list's screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        String ip = System.getProperty("wifi.ip", "127.0.0.1");
        AppDriver.setWifi(ip, System.getProperty("wifi.mask", "255.255.255.255"));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash screen counts as shown once its device counter view exists.
        AppDriver.waitFor("splash screen", 5000, () -> activity.findViewById(R.id.tvDevicesCount) != null);
        System.out.println("SPLASH SCREEN: " + AppDriver.screenTexts(activity));
        // The list counts as shown once the demo row exists; 30 seconds allows for the whole
        // start-up search.
        AppDriver.waitFor("device list", 30000, () -> activity.findViewById(R.id.idvDemo) != null);
        System.out.println("DEVICE LIST: " + AppDriver.screenTexts(activity));
        File shot = new File(System.getProperty("screenshot", "target/device-list.png"));
        // Needs the NATIVE graphics mode set on the class for the image to hold rendered pixels.
        AppDriver.screenshot(activity, shot);
        System.out.println("SCREENSHOT: " + shot.getAbsolutePath());
    }
}
