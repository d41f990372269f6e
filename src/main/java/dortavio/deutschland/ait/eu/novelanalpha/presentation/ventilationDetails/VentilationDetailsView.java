/*
 * Contract the presenter uses to redraw the ventilation screen; drawLastState receives the four
 * device values in the presenter's read order.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

public interface VentilationDetailsView extends IView {
    void drawVentilationEnableState(boolean isEnabled);
    void drawAutoState();
    void drawTimeState();
    void drawLastState(List<NabtoResponseModel> nabtoResponseModelList);
}
