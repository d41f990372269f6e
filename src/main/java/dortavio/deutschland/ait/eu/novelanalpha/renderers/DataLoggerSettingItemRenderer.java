/*
 * Binds one graph setting to a switch row. The label is translated by
 * General.convertDataLoggerLabels, and the checked state mirrors whether the setting is visible.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.generated.DataLoggerSettingItemRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphSettingModel;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;

/**
 * Renderer for a data logger graph setting shown as a switch.
 *
 */
public class DataLoggerSettingItemRenderer implements IRenderer<DataLoggerSettingItemRendererViewHolder> {

    public final GraphSettingModel mDataItem;

    public DataLoggerSettingItemRenderer(GraphSettingModel data) {
        mDataItem = data;
    }

    @Override
    public void apply(DataLoggerSettingItemRendererViewHolder viewHolder) {
        viewHolder.swItem.setText(General.convertDataLoggerLabels(viewHolder.getContext(), mDataItem.getLabel()));
        // The checked state comes from the model on each apply; nothing in this class writes the
        // switch's state back to the model.
        viewHolder.swItem.setChecked(mDataItem.isVisible());
    }

}
