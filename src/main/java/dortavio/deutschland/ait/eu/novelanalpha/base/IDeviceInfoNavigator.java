package dortavio.deutschland.ait.eu.novelanalpha.base;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;

/**
 * Navigation targets of the device info screens; the device id passed in picks the device to show.
 */
public interface IDeviceInfoNavigator {

    void navigateToDeviceDataSummaryScreen(String deviceId);

    void navigateToIntervalTypeSelector(String deviceId);

    void navigateToIntervalTypeSelector(String deviceId, String startFieldType, String endFieldType);

    void navigateToTimeSelector(String deviceId, String startDate, String fieldType);

    void navigateToDataLoggerFileSelectorScreen();

    void navigateToDataLoggerScreen(AvailableDataLoggerFileModel fileByPosition);

    void resetBottomNavigation();
}
