package dortavio.deutschland.ait.eu.novelanalpha.base;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;

/**
 * Navigation targets of the device info screens; the category passed in picks the values to show.
 */
public interface IDeviceInfoNavigator {

    void navigateToDeviceDataSummaryScreen(String category);

    void navigateToIntervalTypeSelector(String category);

    void navigateToIntervalTypeSelector(String category, String subType, String selectionType);

    void navigateToTimeSelector(String category, String subType, String selectionType);

    void navigateToDataLoggerFileSelectorScreen();

    void navigateToDataLoggerScreen(AvailableDataLoggerFileModel fileByPosition);

    void resetBottomNavigation();
}
