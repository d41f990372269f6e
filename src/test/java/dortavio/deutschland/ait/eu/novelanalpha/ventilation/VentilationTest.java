package dortavio.deutschland.ait.eu.novelanalpha.ventilation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dortavio.deutschland.ait.eu.novelanalpha.AppDriver;
import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.StartTest;

@RunWith(RobolectricTestRunner.class)
public class VentilationTest {
    private Process cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = DeviceCloud.start();
    }

    @After
    public void stopCloud() {
        cloud.destroy();
    }

    @Test
    public void accountCommandsShowTheServersAnswer() {
        Activity list = StartTest.startToDeviceList();
        View dialog = DeviceCloud.openDialog(list);
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnCreateUser, "vent-0001", "ben@example.com", "pw2"));
        assertEquals("User already exists", DeviceCloud.press(dialog, R.id.btnCreateUser, "vent-0001", "ben@example.com", "pw2"));
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnForgotPassword, "vent-0001", "ben@example.com", ""));
        assertEquals("Unknown user or wrong password", DeviceCloud.press(dialog, R.id.btnDeleteUser, "vent-0001", "ben@example.com", "x"));
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnDeleteUser, "vent-0001", "ben@example.com", "pw2"));
    }

    @Test
    public void pingSavesTheUserAndOpensTheDetails() {
        Activity list = StartTest.startToDeviceList();
        View dialog = DeviceCloud.openDialog(list);
        assertEquals("error", DeviceCloud.press(dialog, R.id.btnPingDevice, "vent-0001", "eve@example.com", "secret1"));
        assertEquals("error", DeviceCloud.press(dialog, R.id.btnPingDevice, "vent-0009", "anna@example.com", "secret1"));
        assertNull(shadowOf(list).getNextStartedActivity());
        Activity details = DeviceCloud.ping(list, "vent-0001", "anna@example.com", "secret1");
        AppDriver.waitFor("details", 10000, () -> AppDriver.screenTexts(details).contains("Reduced ventilation"));
        assertTrue(AppDriver.screenTexts(details).contains("Level 2"));
        AppDriver.waitFor("saved device on the list", 5000, () -> AppDriver.texts(list.findViewById(R.id.idVentilationServerConfig)).contains("vent-0001"));
    }
}
