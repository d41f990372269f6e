/*
 * Shows one heat pump value, with a name looked up by resource name and the model's display value.
 * getOrderId groups rows by category through the category's item slot in HeatPumpDataOrderIds.
 * Within a category, rows are compared by the model's order number. Two rows are the same item
 * when category and data type both match.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import com.bravodex.autoadapter.renderables.OrderableRenderer;
import com.bravodex.generated.HeatPumpDataRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;

public class HeatPumpDataRenderer extends OrderableRenderer<HeatPumpDataRendererViewHolder> {

    public final HeatPumpDataModel mHeatPumpData;

    public HeatPumpDataRenderer(HeatPumpDataModel data) {
        mHeatPumpData = data;
    }

    @Override
    public void apply(HeatPumpDataRendererViewHolder holder) {

        // The string name joins category and data type; for example, category "heating" and data
        // type "flow_temp" give feature_heating_flow_temp.
        final int name = General.getStringByName("feature_" + mHeatPumpData.getCategory() + "_" + mHeatPumpData.getDataType(), holder.getContext());
        holder.tvName.setText(name);
        holder.tvValue.setText(mHeatPumpData.getDisplayValue(holder.getContext()));

    }

    @Override
    public boolean areItemsTheSame(OrderableRenderer otherItem) {
        // A renderer of any other class, such as a header, never matches.
        if (otherItem instanceof HeatPumpDataRenderer) {
            final HeatPumpDataRenderer otherCasted = (HeatPumpDataRenderer) otherItem;
            return otherCasted.mHeatPumpData.getCategory().equals(mHeatPumpData.getCategory())
                    && otherCasted.mHeatPumpData.getDataType().equals(mHeatPumpData.getDataType());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(OrderableRenderer otherItem) {
        return false;
    }

    @Override
    public int compareTo(OrderableRenderer otherItem) {
        // Example: orders 2 and 7 give a negative result, so the order-2 row comes first. Against
        // a renderer of another class, the result is 0.
        if (otherItem instanceof HeatPumpDataRenderer) {
            final HeatPumpDataRenderer otherCasted = (HeatPumpDataRenderer) otherItem;
            return Integer.compare(mHeatPumpData.getOrder(), otherCasted.mHeatPumpData.getOrder());
        }
        return 0;
    }

    @Override
    public int getOrderId() {
        // Throws IllegalArgumentException for a category without an item slot, including
        // "photovoltaik".
        return HeatPumpDataOrderIds.getItemOrderIdByCategoryeName(mHeatPumpData.getCategory());
    }

}
