/*
 * Lets the presenter pass the device values read for one weekday to the screen, in the order of
 * its six request nodes.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.timerTimeIntervals;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.base.IView;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

public interface TimeIntervalsView extends IView {

    void drawResult(List<NabtoResponseModel> nabtoResponseModels);

}
