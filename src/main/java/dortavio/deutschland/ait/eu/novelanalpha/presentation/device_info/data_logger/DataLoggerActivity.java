/*
 * Shows a data logger file as a line chart and acts as the view for DataLoggerPresenter. The file
 * model travels in the launch Intent built by start, and the presenter reads it back through
 * getAvailableFile when it attaches in onCreate. The presenter then pushes chart datasets into
 * loadGraphic, the tag list into displayGraphsSelectorPopup, or calls one of the two error
 * dialogs. The edit menu item opens a checklist dialog whose choices go back to the presenter,
 * which filters its cached datasets and calls loadGraphic again. An event bus subscription, live
 * from onCreate until onDestroy, reloads the file whenever a heat pump change message arrives.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseActivity;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphSettingModel;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.GraphSettingsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataLoggerActivity extends BaseActivity implements DataLoggerView, HasFragmentInjector {

    /**
     * Intent extra key shared by start, which writes the file model, and getAvailableFile, which
     * reads it back.
     */
    private static final String KEY_AVAILABLE_LOGGER_FILE = "AVAILABLE_LOGGER_FILE";
    /**
     * Filled by DataLoggerActivity_ViewBinding from the view with id toolbar.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    DataLoggerPresenter mPresenter;

    private LineChart mChart;
    private static final String TAG = DataLoggerActivity.class.getSimpleName();

    public static final String FRAGMENT_NAME_DATA_LOGGER = "FRAGMENT_NAME_DATA_LOGGER";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_logger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chart must be found before attach, because attach starts a download whose result is
        // drawn into mChart.
        mChart = findViewById(R.id.chart);
        // attach reads getAvailableFile and at once starts downloadFile, so the Intent extra must
        // already be present here.
        mPresenter.attach(this);
        setUpToolBar();
        // Registration is paired with the unregister call in onDestroy; while registered, every
        // heat pump change message triggers a fresh download.
        EventBus.getDefault().register(this);
    }

    private void setUpToolBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.label_informationlauncher_datalogger);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Launches this screen for one file; the model is stored as a Serializable extra and read back
     * in getAvailableFile.
     */
    public static void start(Context context, AvailableDataLoggerFileModel availableDataLoggerFileModel) {
        Intent intent = new Intent(context, DataLoggerActivity.class);
        intent.putExtra(KEY_AVAILABLE_LOGGER_FILE, availableDataLoggerFileModel);

        context.startActivity(intent);
    }

    /**
     * Runs on the main thread, so the presenter can touch the view directly while it starts the
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeatPumpChanged(MessageHeatPumpChanged messageHeatPumpChanged) {
        mPresenter.downloadFile();
    }

    @Override
    public AvailableDataLoggerFileModel getAvailableFile() {
        // Returns null if the activity was started without the extra, for example not through
        // start.
        return (AvailableDataLoggerFileModel) getIntent().getSerializableExtra(KEY_AVAILABLE_LOGGER_FILE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_datalogger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the edit item is routed to the presenter; the result is false whatever item was
        // picked.
        if (item.getItemId() == R.id.miEdit) {
            mPresenter.onEditMenuItemSelected();
        }
        return false;
    }

    /**
     * Does nothing on an empty list, so the chart keeps what it last showed. When getFromSettings
     * is false the datasets are fresh from a download: each gets a color looked up by its raw
     * label, and only after that is its label replaced with the display text. When true, the same
     * dataset objects come back from the settings dialog already colored and relabeled, so their
     * current color is kept and the label is not converted a second time.
     */
    @Override
    public void loadGraphic(List<ILineDataSet> filteredGraphs, boolean getFromSettings) {
        if (filteredGraphs.size() > 0) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            // Etc/GMT-1 is the fixed offset UTC+1 (the Etc zone sign is inverted), so axis times
            // ignore daylight saving; for example x = 3600000 is 01:00 UTC and shows as 02:00.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/GMT-1"));

            for (int i = 0; i < filteredGraphs.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) filteredGraphs.get(i);
                int color = lineDataSet.getColor();

                if (!getFromSettings) {
                    color = General.getGraphColorByGraphType(this, lineDataSet.getLabel());
                }

                lineDataSet.setCircleColor(color);
                lineDataSet.setValueTextColor(color);
                lineDataSet.setColors(color);
                lineDataSet.setLineWidth(0.5f);
                lineDataSet.setCircleRadius(1f);

                if (!getFromSettings) {
                    lineDataSet.setLabel(General.convertDataLoggerLabels(this, lineDataSet.getLabel()));
                }
            }
            // x values are timestamps in milliseconds
            ValueFormatter formatter = new ValueFormatter() {
                // The chart hands the x value as a float; it is cast back to epoch milliseconds
                // before formatting as hours and minutes.
                @Override
                public String getFormattedValue(float value) {
                    return simpleDateFormat.format((long) value);
                }
            };
            mChart.setDescription(null);

            // The new LineData replaces any earlier chart data; invalidate forces the redraw.
            LineData lineData = new LineData(filteredGraphs);
            mChart.setData(lineData);
            mChart.getXAxis().setValueFormatter(formatter);
            mChart.invalidate();
        }
    }

    @Override
    public void displayGraphsSelectorPopup(ArrayList<GraphSettingModel> labels) {
        GraphSettingsDialog graphSettingsDialog = GraphSettingsDialog.newInstance(labels);
        // The dialog returns one flag per label, in label order, and the presenter maps each flag
        // to its dataset by that index.
        graphSettingsDialog.setListener(checkedItems -> {
            mPresenter.changeGraphSettings(checkedItems);
        });
        graphSettingsDialog.show(getFragmentManager(), null);
    }

    @Override
    public void unsupportedDataLoggerFormatDialog() {
        // Skips the dialog while the activity is finishing, so none is shown on a window that is
        // going away.
        if (!isFinishing()) {
            DialogsPack.getSimpleDialog(DataLoggerActivity.this, getString(R.string.unsupported_data_logger_file_format)).show();
        }
    }

    @Override
    public void showErrorWileGettingGraphDataDialog() {
        if (!isFinishing()) {
            DialogsPack.getSimpleDialog(this, getString(R.string.error_while_processing_data_logger)).show();
        }
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
        // Unregistering ends the reloads started by heat pump change messages after the presenter
        // is detached.
        EventBus.getDefault().unregister(this);
    }

}
