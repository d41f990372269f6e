/*
 * Opens the ventilation screens from a heat pump that has a ventilation unit, the Workshop pump of
 * the pump server. The test starts the device cloud and the pump server, stores a ventilation user
 * in the app's database so an existing session is used, opens pump row 1 and taps its ventilation
 * tab. It then opens the info and settings screens from the toolbar menu and checks one value on
 * each. Both processes are destroyed in finally, even when a step fails.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import dortavio.deutschland.ait.eu.novelanalpha.data.database.LocalDatabase;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.ventilation.DeviceCloud;

/** A heat pump with ventilation (the web server's Workshop pump) opens the ventilation unit's screens. */
@RunWith(RobolectricTestRunner.class)
public class VentilationFromPumpTest {

    @Test
    public void ventilationTabOpensDetailsWithInfoAndSettingsOnTheRestoredSession() throws Exception {
        // Started before the pump server, so both processes exist before the app runs.
        Process cloud = DeviceCloud.start();
        Process pumps = new ProcessBuilder("python3", System.getProperty("stubs.dir") + "/pump_server.py",
                System.getProperty("stubs.tls")).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            // Waits for the pump server's ready line before the app contacts it.
            assertEquals("listening", new BufferedReader(new InputStreamReader(pumps.getInputStream())).readLine());
            // Opens the database under the name the app itself uses, so the user inserted here is
            // the one the app reads; main-thread queries are allowed because the test runs on the
            // main thread.
            LocalDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class, "DortavioDb")
                    .allowMainThreadQueries().build();
            // The stored user stands for the restored session the test name refers to, so no
            // ventilation login is needed.
            db.getBigBoxUserDao().insertBigBoxUser(new BigBoxUser("vent-0001", "anna@example.com", "secret1"));
            // Closed before the app opens the same database itself.
            db.close();
            // Row 1 is the Workshop pump, whose ventilation tab is expected to be visible.
            Activity pump = RemotePumpTest.openPump(1);
            View tab = pump.findViewById(R.id.ivNavVentilation);
            assertEquals(View.VISIBLE, tab.getVisibility());
            tab.performClick();
            DeviceCloud.until("details", () -> AppDriver.screenTexts(pump).contains("Reduced ventilation"));
            Toolbar toolbar = pump.findViewById(R.id.toolbar);
            // The info and settings items are polled for because the menu gets them only after the
            // details have loaded.
            DeviceCloud.until("menu", () -> toolbar.getMenu().findItem(R.id.miInfo) != null && toolbar.getMenu().findItem(R.id.miSettings) != null);
            shadowOf(pump).clickMenuItem(R.id.miInfo);
            DeviceCloud.until("info", () -> pump.findViewById(R.id.tvTemp2) != null
                    && ((TextView) pump.findViewById(R.id.tvTemp2)).getText().toString().equals("+22,0 °C"));
            // Back returns from the info screen, so the settings item can be clicked from the
            // details screen.
            pump.onBackPressed();
            shadowOf(pump).clickMenuItem(R.id.miSettings);
            DeviceCloud.until("settings", () -> pump.findViewById(R.id.tvSettingValue2) != null
                    && ((TextView) pump.findViewById(R.id.tvSettingValue2)).getText().toString().equals("15.5 °C"));
        } finally {
            pumps.destroy();
            cloud.destroy();
        }
    }
}
