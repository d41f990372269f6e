/*
 * Loads data logger graph items, turns them into chart datasets and drives a DataLoggerView with
 * the result. attach stores the file model from the view and starts downloadFile, which picks the
 * demo or the real retriever from the active heat pump's communication type and subscribes through
 * registerDisposable. On each successful load the lines and labels lists are rebuilt in the same
 * order, so index i in one matches index i in the other. onEditMenuItemSelected shows labels, and
 * changeGraphSettings maps the returned flags back onto lines by that index.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpDemoCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphSettingModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.DemoDataLoggerInfoRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.RealDataLoggerInfoRetrieverInteractor;
import dortavio.deutschland.ait.eu.novelanalpha.exceptions.UnsopportedDataLoggerException;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;

@PerActivity
public class DataLoggerPresenter extends BasePresenter<DataLoggerView> {

    private ActiveHeatPumpRetrieverInteractor mActiveHeatPumpRetrieverInteractor;
    private RealDataLoggerInfoRetrieverInteractor mRealRealDataLoggerInfoRetrieverInteractor;
    private DemoDataLoggerInfoRetrieverInteractor mDemoDataLoggerInfoRetrieverInteractor;

    /**
     * Read from the view in attach; its URL is used only on the real, non-demo path.
     */
    private AvailableDataLoggerFileModel availableDataLoggerFile;

    /**
     * Every visible graph from the last successful load, kept so the settings dialog can filter
     * them without downloading again; null until the first load.
     */
    private ArrayList<ILineDataSet> lines;
    /**
     * One entry per element of lines, same order, each starting checked.
     */
    private ArrayList<GraphSettingModel> labels;

    private static final String TAG = DataLoggerPresenter.class.getSimpleName();

    @Inject
    public DataLoggerPresenter(ActiveHeatPumpRetrieverInteractor activeHeatPumpRetrieverInteractor,
                               RealDataLoggerInfoRetrieverInteractor realDataLoggerInfoRetrieverInteractor,
                               DemoDataLoggerInfoRetrieverInteractor dataLoggerInfoRetrieverInteractor) {
        mActiveHeatPumpRetrieverInteractor = activeHeatPumpRetrieverInteractor;
        mRealRealDataLoggerInfoRetrieverInteractor = realDataLoggerInfoRetrieverInteractor;
        mDemoDataLoggerInfoRetrieverInteractor = dataLoggerInfoRetrieverInteractor;
    }

    /**
     * The base attach has to run first, because the next lines use mView.
     */
    @Override
    public void attach(DataLoggerView view) {
        super.attach(view);

        availableDataLoggerFile = mView.getAvailableFile();
        downloadFile();
    }

    public void downloadFile() {
        HeatPumpCommunication heatPumpCommunication = mActiveHeatPumpRetrieverInteractor.getActiveHeatPump()
                .getHeatPumpCommunication();

        // With no communication object nothing is loaded and no loader is shown.
        if (heatPumpCommunication == null) {
            return;
        }

        mView.showLoader();

        Single<ArrayList<GraphItemModel>> dataLoggerFileSingle;

        // The demo connection reads the demo retriever and ignores the file URL. Any other type
        // downloads the file, and the production flag is true only for remote communication.
        if (heatPumpCommunication instanceof HeatPumpDemoCommunication) {
            dataLoggerFileSingle = mDemoDataLoggerInfoRetrieverInteractor.getDataLoggerInfo();
        } else {
            boolean forProduction = heatPumpCommunication instanceof HeatPumpRemoteCommunication;
            dataLoggerFileSingle = mRealRealDataLoggerInfoRetrieverInteractor.getDataLoggerInfo(availableDataLoggerFile.getUrl(), forProduction);
        }

        // The loader shown above is hidden on every outcome: on success in both the flatMap and
        // the subscriber, and on failure in the error callback.
        registerDisposable(RxHelper.prepareObservable(dataLoggerFileSingle).
                flatMap(dataLoggerGraphs -> {

                    lines = new ArrayList<>();
                    labels = new ArrayList<>();

                    for (int i = 0; i < dataLoggerGraphs.size(); i++) {
                        GraphItemModel element = dataLoggerGraphs.get(i);

                        // Hidden graph items produce neither a dataset nor a label, so both lists
                        // stay aligned.
                        if(element.isVisible()) {
                            List<Entry> entries = new ArrayList<>();

                            for (int k = 0; k < element.getValues().size(); k++) {
                                Double v = element.getValues().get(k);
                                // seconds to milliseconds
                                Long timeStamp = (element.getTimestamps().get(k) * 1000);
                                // Timestamps arrive in seconds and are scaled to the milliseconds
                                // that the activity's axis formatter expects, for example 3600
                                // becomes 3600000. The Double value is converted to float through
                                // its string form.
                                entries.add(new Entry(timeStamp, Float.valueOf(v.toString())));
                            }
                            LineDataSet lineDataSet = new LineDataSet(entries, element.getName());
                            lines.add(lineDataSet);

                            String label = lineDataSet.getLabel();
                            labels.add(new GraphSettingModel(label, true));
                        }
                    }

                    mView.hideLoader();

                    return Single.just(lines);

                })
                .subscribe(filteredGraphs -> {
                    mView.hideLoader();
                    mView.loadGraphic(filteredGraphs, false);
                }, throwable -> {
                    mView.hideLoader();
                    // The unsupported format exception gets its own dialog; every other error
                    // shares the generic processing error dialog.
                    if (throwable instanceof UnsopportedDataLoggerException) {
                        mView.unsupportedDataLoggerFormatDialog();
                    } else {
                        mView.showErrorWileGettingGraphDataDialog();
                    }
                }));
    }

    public void onEditMenuItemSelected() {
        // Before the first successful load labels is null, and the menu does nothing.
        if (labels != null) {
            mView.displayGraphsSelectorPopup(labels);
        }
    }

    /**
     * Expects one flag per entry in lines, in the order labels were built. With flags {true,
     * false, true} over three lines, the first and third are kept. true tells the view to keep the
     * colors and labels already set on these datasets.
     */
    public void changeGraphSettings(boolean[] checkedItems) {
        ArrayList<ILineDataSet> filteredLines = new ArrayList<>();

        for (int i = 0; i < lines.size(); i++) {
            if(checkedItems[i]) {
                filteredLines.add(lines.get(i));
            }
        }

        mView.loadGraphic(filteredLines, true);
    }
}
