/*
 * Lets the presenter push polled device readings and a cleared filter alert to the screen, on top
 * of IView's methods.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

public interface VentilationInfoView extends IView {
    void drawState(List<NabtoResponseModel> nabtoResponseModels);

    void hideFilterAlert();
}
