/*
 * Callbacks the ventilation settings presenter makes on its dialog: a ping result or error, a
 * response or error for account commands, a stored user to prefill, and a request to close.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;

public interface VentilationSettingsView extends IView {

    void drawPingResult(Boolean result);

    void drawPingError(Throwable throwable);

    void drawCreateUserSuccessMessage(BigBoxResponseModel model);

    void drawCreateUserErrorMessage(Throwable error);

    void drawExistingUsersData(BigBoxUser user);

    void close();
}
