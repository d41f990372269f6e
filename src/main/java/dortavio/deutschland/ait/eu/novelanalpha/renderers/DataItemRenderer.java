/*
 * Binds one heat pump data entry to a row: its label, its display value and an arrow that is
 * visible only when the entry can be set. The same wrapped model decides identity and ordering.
 * Two rows count as the same item when both data type and order number match. Rows are compared by
 * order number alone.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import android.view.View;

import com.bravodex.autoadapter.renderables.OrderableRenderer;
import com.bravodex.generated.DataItemRendererViewHolder;

import java.util.Objects;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;

/**
 * Renderer for information entries showing a label and a value.
 *
 */
public class DataItemRenderer extends OrderableRenderer<DataItemRendererViewHolder> {

    /**
     * Read directly by other instances in compareTo and areItemsTheSame, which cast the other
     * renderer to this class.
     */
    public final HeatPumpDataModel mDataItem;

    public DataItemRenderer(HeatPumpDataModel data) {
        mDataItem = data;
    }

    @Override
    public void apply(DataItemRendererViewHolder holder) {
        holder.tvInfoLabel.setText(mDataItem.getLabel(holder.getContext()));
        holder.tvInfoValue.setText(mDataItem.getDisplayValue(holder.getContext()));
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout is the same
        // whether or not the entry is settable.
        holder.ivPointerArrow.setVisibility(mDataItem.getSettable() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean areContentsTheSame(OrderableRenderer otherItem) {
        return false;
    }

    @Override
    public int compareTo(OrderableRenderer otherItem) {
        // The cast expects the other renderer to be a DataItemRenderer; any other type throws
        // ClassCastException.
        DataItemRenderer otherDataItem = (DataItemRenderer) otherItem;
        final int otherOrderNumber = otherDataItem.mDataItem.getOrder();
        // Example: own order 3 against other order 5 gives -1, and order 5 against 3 gives 1.
        return mDataItem.getOrder() > otherOrderNumber ? 1 : -1;
    }

    @Override
    public boolean areItemsTheSame(OrderableRenderer otherItem) {
        final HeatPumpDataModel otherDataItem = ((DataItemRenderer) otherItem).mDataItem;
        // Two entries with the same data type but different order numbers count as different
        // items.
        return mDataItem.getDataType().equals(otherDataItem.getDataType()) && Objects.equals(mDataItem.getOrder(), otherDataItem.getOrder());
    }

}
