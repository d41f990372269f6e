/*
 * Screen operations the device info menu presenter uses: read the category it was opened for, draw
 * menu items, set the title.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;

public interface DeviceInfoMenuView extends IView {
    String getCategory();

    void drawMenu(ArrayList<InformationLauncherItemModel> informationItems);
    void setTitle(String title);
}
