/*
 * Drives the app's UI under Robolectric from the device list into the demo pump's
 * DeviceInfoActivity, then checks what each screen shows after taps, back presses and dialogs.
 * Before every test the activity is built anew from the Intent the device list starts. tap, tapNav
 * and back each end with idle, so queued work has been waited on before any check. screen reads
 * the texts under the fragment placeholder, dialog returns the latest dialog and insists it is
 * showing, and title reads the action bar. Native graphics mode lets pixels draw the data-logger
 * chart into a real bitmap and count the pixels near a series colour.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.AppDriver;
import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.StartTest;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;

/** The heat pump's screens on the demo pump, opened from the device list as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoPumpScreensTest {
    private DeviceInfoActivity activity;

    @Before
    public void openDemoFromDeviceList() {
        Activity list = StartTest.startToDeviceList();
        list.findViewById(R.id.idvDemo).performClick();
        // The activity is built from the Intent the demo row started, so it gets the same extras
        // as in the app. setup drives it through create, start and resume.
        activity = Robolectric.buildActivity(DeviceInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
    }

    private static void idle() {
        // Passes AppDriver a condition that holds from the start, with a 1000 ms limit. Every UI
        // step calls this before its result is read.
        AppDriver.waitFor("main looper", 1000, () -> true);
    }

    private List<String> screen() {
        return AppDriver.texts(activity.findViewById(R.id.fPlaceholder));
    }

    /** Taps the row showing the text (the text view or the first clickable view holding it). */
    private void tap(String text) {
        AppDriver.tap(activity.findViewById(R.id.fPlaceholder), text);
        idle();
    }

    private void tapNav(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has already been dismissed fails here instead of being read by mistake.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void overviewShowsTheDemoPump() {
        assertEquals("Demo", title());
        // The time changes from run to run, so only its dd.dd.dd dd:dd shape is checked.
        assertTrue(((TextView) activity.findViewById(R.id.tvDate)).getText().toString().matches("\\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        // The demo shows a comma as the decimal separator.
        assertEquals("3,4 °C", ((TextView) activity.findViewById(R.id.tvTemperature)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivHeating).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivHotWater).getVisibility());
        // INVISIBLE icons keep their place in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivFreeze).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivPool).getVisibility());
        assertEquals(Arrays.asList("Heating", "Heating circuit", "Automatic", "Mixed circuit 2", "Automatic",
                "Hot water", "Operation mode", "Automatic"), AppDriver.texts(activity.findViewById(R.id.rvData)));
    }

    @Test
    public void featureIconShowsItsStateUntilDismissed() {
        tapNav(R.id.ivHeating);
        // The dialog shows the feature name, its state text and an OK button.
        assertEquals(Arrays.asList("Heating", "Running", "OK"), AppDriver.texts(dialog().getWindow().getDecorView()));
        Dialog heating = dialog();
        heating.findViewById(R.id.bOk).performClick();
        idle();
        assertFalse(heating.isShowing());
        tapNav(R.id.ivHotWater);
        assertEquals(Arrays.asList("Hot water", "Pending", "OK"), AppDriver.texts(dialog().getWindow().getDecorView()));
        Dialog hotWater = dialog();
        // Hot water is closed by the close icon, unlike heating which used OK, so both ways of
        // dismissing are covered.
        hotWater.findViewById(R.id.ivClose).performClick();
        idle();
        assertFalse(hotWater.isShowing());
    }

    @Test
    public void menusOpenSummariesAndBackReturnsToOverview() {
        tapNav(R.id.ivNavInfo);
        assertEquals("General", title());
        assertEquals(Arrays.asList("Temperatures", "Operating hours", "Fault memory", "Data logger"), screen());
        tap("Temperatures");
        assertEquals("Temperatures", title());
        // The first two texts are the first row's label and value.
        assertEquals(Arrays.asList("Flow temperature", "44,5 °C"), screen().subList(0, 2));
        back();
        tap("Operating hours");
        assertEquals(Arrays.asList("Compressor 1", "10785 h"), screen().subList(0, 2));
        back();
        tap("Fault memory");
        assertEquals("Outdoor temperature too low", screen().get(0));
        // Only the timestamp's shape is checked, and its day may be either of two values.
        assertTrue(screen().get(1).matches("1[01]\\.12\\.2012 \\d\\d:\\d\\d"));
        back();
        // The first back leaves the fault memory, the second leaves General for the overview.
        back();
        assertEquals("Demo", title());
        tapNav(R.id.ivNavHeating);
        assertEquals(Arrays.asList("Settings", "Timer"), screen());
        tap("Settings");
        assertEquals(Arrays.asList("Heating circuit", "Automatic", "Mixed circuit 2", "Automatic", "Temperature offset", "-0,5 °C"), screen());
        back();
        back();
        assertEquals("Demo", title());
        // the demo has no cooling feature, so its icon is hidden; its handler opens the summary directly
        tapNav(R.id.ivNavCooling);
        assertEquals("Cooling", title());
        assertEquals(Arrays.asList("Operation mode", "Off"), screen().subList(0, 2));
    }

    @Test
    public void settableRowsSetTheChosenValue() {
        // Counting first proves the tap below opened exactly one new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        tap("Mixed circuit 2");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog values = (AlertDialog) dialog();
        assertEquals(Arrays.asList("Set Mixed circuit 2", "Automatic", "Party", "Holidays", "Off", "Cancel", "OK"),
                AppDriver.texts(values.getWindow().getDecorView()));
        // Index 2 is Holidays in the list Automatic, Party, Holidays, Off.
        shadowOf(values).clickOnItem(2);
        values.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Positions 5 and 6 of the placeholder's texts hold the Mixed circuit 2 row, which now
        // shows the chosen value.
        assertEquals(Arrays.asList("Mixed circuit 2", "Holidays"), screen().subList(5, 7));
        tapNav(R.id.ivNavHotWater);
        tap("Settings");
        tap("Operation mode");
        AlertDialog mode = (AlertDialog) dialog();
        // The last list item is picked, which the next check shows to be Off.
        shadowOf(mode).clickOnItem(mode.getListView().getCount() - 1);
        mode.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Operation mode", "Off"), screen().subList(0, 2));
    }

    @Test
    public void switchingTimesAreEditedSavedAndShownAgain() {
        tapNav(R.id.ivNavHeating);
        tap("Timer");
        assertEquals(Arrays.asList("Heating circuit", "Mixed circuit 2"), screen());
        tap("Heating circuit");
        assertEquals(Arrays.asList("Whole week", "Mon–Fri and Sat–Sun", "Each day"), screen());
        tap("Mon–Fri and Sat–Sun");
        assertEquals(Arrays.asList("Monday – Friday", "Saturday – Sunday"), screen());
        back();
        tap("Each day");
        assertEquals("Sunday", screen().get(0));
        back();
        tap("Whole week");
        // Each interval shows as start, dash and end, giving three demo intervals.
        assertEquals(Arrays.asList("01:00", "–", "02:00", "03:00", "–", "03:53", "04:26", "–", "05:43"), screen());
        tap("02:00");
        TimePickerDialog picker = (TimePickerDialog) dialog();
        // The picker opened from 02:00 edits the first interval's end, which becomes 06:45 once OK
        // is pressed.
        picker.updateTime(6, 45);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Saving and then leaving and reopening the week checks the stored programme rather than
        // the edit still on screen.
        shadowOf(activity).clickMenuItem(R.id.miSave);
        idle();
        back();
        tap("Whole week");
        assertEquals(Arrays.asList("01:00", "–", "06:45"), screen().subList(0, 3));
    }

    /** How many pixels of the chart show the colour (or nearly: edges are blended). */
    private static int pixels(View chart, int colourId) {
        // The chart must already be laid out. A width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int colour = chart.getContext().getColor(colourId), count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                boolean near = true;
                // Shifts 0, 8 and 16 compare blue, green and red, and alpha is never compared. A
                // pixel counts only when all three channels differ by less than 32.
                for (int shift = 0; shift < 24; shift += 8) {
                    near &= Math.abs((pixel >> shift & 0xff) - (colour >> shift & 0xff)) < 32;
                }
                count += near ? 1 : 0;
            }
        }
        return count;
    }

    private void toggleSeries(Activity logger, String series) {
        // The edit menu opens the series dialog. Its texts must list the four series and OK before
        // one is toggled.
        shadowOf(logger).clickMenuItem(R.id.miEdit);
        idle();
        Dialog settings = dialog();
        assertEquals(Arrays.asList("Flow temperature", "Return temperature", "Hot water temperature", "Outdoor temperature", "OK"),
                AppDriver.texts(settings.getWindow().getDecorView()));
        // Clicking the series' text toggles that series, then OK applies the change.
        AppDriver.findText(settings.getWindow().getDecorView(), series).performClick();
        settings.findViewById(R.id.bOk).performClick();
        idle();
    }

    @Test
    public void dataLoggerDrawsTheDemoFileAndChosenSeries() {
        tapNav(R.id.ivNavInfo);
        tap("Data logger");
        // Closed at the end: an open graph screen reloads on every later heat-pump change.
        ActivityController<DataLoggerActivity> controller = Robolectric.buildActivity(DataLoggerActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        try {
            Activity logger = controller.get();
            View chart = logger.findViewById(R.id.chart);
            // The chart is filled after setup, so the test polls for up to 5 s until
            // outdoor-temperature pixels appear.
            AppDriver.waitFor("graphs", 5000, () -> pixels(chart, R.color.graph_ta) > 0);
            assertEquals("Data logger", ((DataLoggerActivity) logger).getSupportActionBar().getTitle().toString());
            assertTrue(pixels(chart, R.color.graph_tvl) > 0 && pixels(chart, R.color.graph_trl) > 0 && pixels(chart, R.color.graph_tbw) > 0);
            toggleSeries(logger, "Outdoor temperature");
            // Once hidden, no pixel is near the outdoor colour, while the other series stay drawn.
            assertEquals(0, pixels(chart, R.color.graph_ta));
            assertTrue(pixels(chart, R.color.graph_tvl) > 0);
            toggleSeries(logger, "Outdoor temperature");
            assertTrue(pixels(chart, R.color.graph_ta) > 0);
        } finally {
            controller.destroy();
        }
    }
}
