/*
 * Drives the app's ventilation screens under Robolectric against a python server process, which
 * DeviceCloud starts before each test and this class kills after it. The tests go from the device
 * list's dialog (account commands and ping) into VentilationHolderActivity, and then through its
 * details, info, settings and weekly timer screens. Each change goes through DeviceCloud.act,
 * which waits for the loader to appear and then vanish, so every assertion reads the screen after
 * the write and the redraw. The private helpers at the end read a screen's texts by view id.
 */
package dortavio.deutschland.ait.eu.novelanalpha.ventilation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.AppDriver;
import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.StartTest;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;
import dortavio.deutschland.ait.eu.novelanalpha.ui.segmentialView.SegmentalView;

@RunWith(RobolectricTestRunner.class)
public class VentilationTest {
    /**
     * Replaced when detailsPollTheUnitAgainAfterAFailedRead restarts the server, so stopCloud
     * destroys whichever process is current.
     */
    private Process cloud;

    @Before
    public void startCloud() throws Exception {
        // Blocks until the new process prints "listening", retrying for up to three minutes while
        // the port is busy, so each test starts against a freshly started server.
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
        // Creating the same login twice gives "User already exists", so the server keeps accounts
        // for the life of its process.
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnCreateUser, "vent-0001", "ben@example.com", "pw2"));
        assertEquals("User already exists", DeviceCloud.press(dialog, R.id.btnCreateUser, "vent-0001", "ben@example.com", "pw2"));
        // Forgot password is sent with an empty password field and still succeeds.
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnForgotPassword, "vent-0001", "ben@example.com", ""));
        assertEquals("success", DeviceCloud.press(dialog, R.id.btnDeleteUser, "vent-0001", "ben@example.com", "pw2"));
    }

    @Test
    public void pingSavesTheUserAndOpensTheDetails() {
        Activity list = StartTest.startToDeviceList();
        View dialog = DeviceCloud.openDialog(list);
        // An unknown login and an unknown device id both answer "error", and neither starts an
        // activity, as the assertNull below checks.
        assertEquals("error", DeviceCloud.press(dialog, R.id.btnPingDevice, "vent-0001", "eve@example.com", "secret1"));
        assertEquals("error", DeviceCloud.press(dialog, R.id.btnPingDevice, "vent-0009", "anna@example.com", "secret1"));
        assertNull(shadowOf(list).getNextStartedActivity());
        // DeviceCloud.ping reuses the dialog that is still open instead of opening a new one.
        Activity details = DeviceCloud.ping(list, "vent-0001", "anna@example.com", "secret1");
        AppDriver.waitFor("details", 10000, () -> AppDriver.screenTexts(details).contains("Reduced ventilation"));
        assertTrue(AppDriver.screenTexts(details).contains("Level 2"));
        AppDriver.waitFor("saved device on the list", 5000, () -> AppDriver.texts(list.findViewById(R.id.idVentilationServerConfig)).contains("vent-0001"));
    }

    @Test
    public void detailsWriteTheUnitAndRedrawFromIt() {
        Activity list = StartTest.startToDeviceList();
        Activity holder = DeviceCloud.ping(list, "vent-0001", "anna@example.com", "secret1");
        SwitchCompat power = holder.findViewById(R.id.ventilationSwitcher);
        SegmentalView segments = holder.findViewById(R.id.segmentalView);
        // This is the state after a fresh server start: level 2 with power on.
        DeviceCloud.until("level 2", () -> texts(holder).equals(Arrays.asList("Level 2", "Reduced ventilation")) && power.isChecked());
        DeviceCloud.act(holder, power::performClick);
        // Switching power off also disables the level segments.
        assertTrue(!power.isChecked() && !segments.isEnabled());
        DeviceCloud.act(holder, power::performClick);
        // Segment 0 is level 1. The texts read after act come from the redraw, not only from the
        // tap.
        DeviceCloud.act(holder, () -> segments.setActiveSegment(0, true, true));
        assertEquals(Arrays.asList("Level 1", "Minimum ventilation"), texts(holder));
        assertTrue(power.isChecked() && segments.isEnabled());
        // Tabs 4 and 2 leave the segments disabled, and tabs 1 and 3 enable them. Tabs 2 and 3
        // also move the level to 2 and 4, and tab() confirms that the underline followed each tap.
        DeviceCloud.act(holder, holder.findViewById(R.id.ivTab4)::performClick);
        assertFalse(segments.isEnabled());
        assertEquals(R.id.ivTab4, tab(holder));
        DeviceCloud.act(holder, holder.findViewById(R.id.ivTab1)::performClick);
        assertTrue(segments.isEnabled());
        assertEquals(R.id.ivTab1, tab(holder));
        DeviceCloud.act(holder, holder.findViewById(R.id.ivTab2)::performClick);
        assertEquals(Arrays.asList("Level 2", "Reduced ventilation"), texts(holder));
        assertFalse(segments.isEnabled());
        assertEquals(R.id.ivTab2, tab(holder));
        DeviceCloud.act(holder, holder.findViewById(R.id.ivTab3)::performClick);
        assertEquals(Arrays.asList("Level 4", "Intensive ventilation"), texts(holder));
        assertTrue(segments.isEnabled());
        assertEquals(R.id.ivTab3, tab(holder));
    }

    @Test
    public void detailsPollTheUnitAgainAfterAFailedRead() throws Exception {
        Activity holder = DeviceCloud.ping(StartTest.startToDeviceList(), "vent-0001", "anna@example.com", "secret1");
        SegmentalView segments = holder.findViewById(R.id.segmentalView);
        DeviceCloud.until("level 2", () -> texts(holder).equals(Arrays.asList("Level 2", "Reduced ventilation")));
        DeviceCloud.act(holder, () -> segments.setActiveSegment(0, true, true));
        assertEquals(Arrays.asList("Level 1", "Minimum ventilation"), texts(holder));
        cloud.destroy();
        // Waiting for the exit makes sure the server is unreachable for the whole span that
        // follows.
        cloud.waitFor();
        // A wall-clock wait with no screen condition, during which the details screen is expected
        // to poll and fail at least once.
        long away = System.currentTimeMillis() + 11000;
        AppDriver.waitFor("a poll while the unit is unreachable", 15000, () -> System.currentTimeMillis() > away);
        // A restarted server is at level 2 again. Seeing level 2 instead of the level 1 set above
        // therefore proves the screen read the unit again after the failed read.
        cloud = DeviceCloud.start();
        AppDriver.waitFor("the next poll (the restarted unit is at level 2)", 15000,
                () -> texts(holder).equals(Arrays.asList("Level 2", "Reduced ventilation")));
    }

    @Test
    public void infoShowsTheUnitAndResetsTheFilterAlert() {
        Activity holder = DeviceCloud.ping(StartTest.startToDeviceList(), "vent-0001", "anna@example.com", "secret1");
        DeviceCloud.until("details", () -> texts(holder).equals(Arrays.asList("Level 2", "Reduced ventilation")));
        DeviceCloud.act(holder, holder.findViewById(R.id.ivTab4)::performClick);
        shadowOf(holder).clickMenuItem(R.id.miInfo);
        DeviceCloud.until("info", () -> holder.findViewById(R.id.tvTemp1) != null && text(holder, R.id.tvTemp1).length() > 0);
        List<String> info = AppDriver.screenTexts(holder);
        // Indexes 2 to 20 of the screen's texts: label and value pairs, four temperatures, six
        // percentages, two plain numbers and one last percentage.
        assertEquals(Arrays.asList("Ventilation level", "2", "Bypass temperature", "On", "Timers", "On",
                "-5,0 °C", "+22,0 °C", "+21,0 °C", "+18,0 °C", "30%", "50%", "70%", "35%", "55%", "75%", "20", "90", "45%"),
                info.subList(2, 21));
        // No "Intensive ventilation" text is directly followed by "On" anywhere on the screen.
        assertEquals(-1, Collections.indexOfSubList(info, Arrays.asList("Intensive ventilation", "On")));
        assertEquals(View.VISIBLE, holder.findViewById(R.id.tvFilterAlert).getVisibility());
        // Tapping the alert asks for confirmation. Its positive button sends the reset, after
        // which the alert's group turns INVISIBLE rather than GONE.
        holder.findViewById(R.id.tvFilterAlert).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceCloud.until("reset", () -> holder.findViewById(R.id.groupFilterAlert).getVisibility() == View.INVISIBLE);
        // Info is left and reopened, and the alert must stay hidden, so the reset lasts beyond the
        // screen.
        holder.onBackPressed();
        shadowOf(holder).clickMenuItem(R.id.miInfo);
        DeviceCloud.until("info again without the alert", () -> holder.findViewById(R.id.tvTemp1) != null
                && text(holder, R.id.tvTemp1).length() > 0 && holder.findViewById(R.id.tvFilterAlert).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void settingsShowTheUnitsValuesAndWriteTheChosenOnes() {
        Activity holder = DeviceCloud.ping(StartTest.startToDeviceList(), "vent-0001", "anna@example.com", "secret1");
        shadowOf(holder).clickMenuItem(R.id.miSettings);
        // The view is checked first because text() throws on a missing view. An empty value means
        // the unit's values are not drawn yet.
        DeviceCloud.until("settings", () -> holder.findViewById(R.id.tvSettingValue2) != null && text(holder, R.id.tvSettingValue2).length() > 0);
        assertEquals(Arrays.asList("15.5 °C", "Off", "6 months"), settings(holder));
        // Positions are indexes into each picker's list, not values: 80 in row 2 shows "18.0 °C",
        // 3 in row 3 shows "3:00 h" and 0 in row 4 shows "Off".
        DeviceCloud.act(holder, () -> pick(holder, R.id.tvSettingTitle2, 80));
        DeviceCloud.act(holder, () -> pick(holder, R.id.tvSettingTitle3, 3));
        DeviceCloud.act(holder, () -> pick(holder, R.id.tvSettingTitle4, 0));
        assertEquals(Arrays.asList("18.0 °C", "3:00 h", "Off"), settings(holder));
    }

    @Test
    public void weeklyTimerOfADayShowsAndWritesTheUnitsTimesAndFanSpeeds() {
        Activity holder = DeviceCloud.ping(StartTest.startToDeviceList(), "vent-0001", "anna@example.com", "secret1");
        shadowOf(holder).clickMenuItem(R.id.miSettings);
        DeviceCloud.until("settings", () -> holder.findViewById(R.id.tvSettingTitle1) != null);
        holder.findViewById(R.id.tvSettingTitle1).performClick();
        // findViewHolderForAdapterPosition returns null until the row at position 3 is laid out.
        DeviceCloud.until("days", () -> holder.findViewById(R.id.rvTimerWeekDays) != null
                && ((RecyclerView) holder.findViewById(R.id.rvTimerWeekDays)).findViewHolderForAdapterPosition(3) != null);
        RecyclerView days = holder.findViewById(R.id.rvTimerWeekDays);
        assertEquals("Wednesday", AppDriver.texts(days.findViewHolderForAdapterPosition(3).itemView).get(0));
        days.findViewHolderForAdapterPosition(3).itemView.performClick();
        DeviceCloud.until("day", () -> holder.findViewById(R.id.tvFanSpeed3) != null && text(holder, R.id.tvFanSpeed3).length() > 0);
        assertEquals(Arrays.asList("06:00 - 12:00", "12:00 - 22:00", "22:00", "2", "3", "1"), timers(holder));

        holder.findViewById(R.id.tvTimeRange1).performClick();
        DeviceCloud.until("range picker", () -> holder.getFragmentManager().findFragmentByTag("TAG12") != null);
        Dialog range = ((DialogFragment) holder.getFragmentManager().findFragmentByTag("TAG12")).getDialog();
        // Index 0 is the range's start picker and index 1 its end picker.
        List<TimePicker> pickers = pickers(range.getWindow().getDecorView(), new ArrayList<>());
        pickers.get(0).setHour(7);
        pickers.get(0).setMinute(30);
        pickers.get(1).setHour(13);
        pickers.get(1).setMinute(15);
        // This dialog is the platform android.app.AlertDialog, unlike the androidx one that pick()
        // uses.
        DeviceCloud.act(holder, ((android.app.AlertDialog) range).getButton(DialogInterface.BUTTON_POSITIVE)::performClick);
        holder.findViewById(R.id.tvTimeRange3).performClick();
        // The third row opens a single-time platform TimePickerDialog, which becomes the latest
        // dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 0);
        DeviceCloud.act(holder, time.getButton(DialogInterface.BUTTON_POSITIVE)::performClick);
        DeviceCloud.act(holder, () -> pick(holder, R.id.tvFanSpeed2, 4));
        // The first range's new end, 13:15, also became the second range's start, and the third
        // time, 23:00, became the second range's end. Fan position 4 shows "4".
        assertEquals(Arrays.asList("07:30 - 13:15", "13:15 - 23:00", "23:00", "2", "4", "1"), timers(holder));
    }

    /**
     * Same order as the assertions: three time rows, then three fan speed rows.
     */
    private static List<String> timers(Activity holder) {
        return Arrays.asList(text(holder, R.id.tvTimeRange1), text(holder, R.id.tvTimeRange2), text(holder, R.id.tvTimeRange3),
                text(holder, R.id.tvFanSpeed1), text(holder, R.id.tvFanSpeed2), text(holder, R.id.tvFanSpeed3));
    }

    /**
     * Walks the tree depth-first in child order, so the pickers come out in the order they were
     * added to the layout.
     */
    private static List<TimePicker> pickers(View view, List<TimePicker> out) {
        if (view instanceof TimePicker) {
            out.add((TimePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Covers rows 2 to 4 only, because row 1 opens the weekly timer instead.
     */
    private static List<String> settings(Activity holder) {
        return Arrays.asList(text(holder, R.id.tvSettingValue2), text(holder, R.id.tvSettingValue3), text(holder, R.id.tvSettingValue4));
    }

    /** Taps a row that opens a picker and chooses the item at the position. */
    private static void pick(Activity holder, int row, int position) {
        // The tap shows a list dialog, taken here as the latest dialog. performItemClick passes a
        // null view and uses the position as the id as well.
        holder.findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    /**
     * Throws when the view is missing, which is why the wait conditions check findViewById for
     * null first.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity holder) {
        return Arrays.asList(text(holder, R.id.tvTitle), text(holder, R.id.tvSubTitle));
    }

    /**
     * The underline's start is constrained to the start of the selected tab, so startToStart holds
     * that tab's view id.
     */
    private static int tab(Activity holder) {
        return ((ConstraintLayout.LayoutParams) holder.findViewById(R.id.vUnderline).getLayoutParams()).startToStart;
    }
}
