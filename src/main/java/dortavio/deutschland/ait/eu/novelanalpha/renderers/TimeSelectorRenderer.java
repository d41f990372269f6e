/*
 * Shows one heat pump time interval as start and end texts, both taken as ready-formatted strings
 * from the model.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.generated.TimeSelectorRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;

public class TimeSelectorRenderer implements IRenderer<TimeSelectorRendererViewHolder> {

    /**
     * Public and not final: code holding the renderer can replace the interval, and the next apply
     * shows the new one.
     */
    public HeatPumpIntervalModel mHeatPumpInterval;

    public TimeSelectorRenderer(HeatPumpIntervalModel data) {
        mHeatPumpInterval = data;
    }

    @Override
    public void apply(TimeSelectorRendererViewHolder holder) {
        holder.tvStart.setText(mHeatPumpInterval.getStartString());
        holder.tvEnd.setText(mHeatPumpInterval.getEndString());
    }

}
