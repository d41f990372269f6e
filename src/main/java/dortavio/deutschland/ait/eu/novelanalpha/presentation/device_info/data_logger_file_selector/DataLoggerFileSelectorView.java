/*
 * Lets the presenter push a filtered, timestamp-ordered list of data-logger file models to the
 * screen that shows them.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;

public interface DataLoggerFileSelectorView extends IView {

    void updateListItems(ArrayList<AvailableDataLoggerFileModel> availableDataLoggerFiles);
}
