/*
 * Adds one callback to IView, drawValues, which receives the device readings in request order.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

public interface VentilationSettingsView extends IView {
    void drawValues(List<NabtoResponseModel> response);
}
