/*
 * Contract through which DataLoggerPresenter reads the chosen file and pushes chart data, the
 * graph selection list and error dialogs to the screen. The loader calls it also relies on come
 * from IView.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphSettingModel;

public interface DataLoggerView extends IView {
    AvailableDataLoggerFileModel getAvailableFile();

    void loadGraphic(List<ILineDataSet> filteredGraphs, boolean getFromSettings);

    void displayGraphsSelectorPopup(ArrayList<GraphSettingModel> labels);

    void unsupportedDataLoggerFormatDialog();

    void showErrorWileGettingGraphDataDialog();
}
