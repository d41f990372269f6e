/*
 * Shows the ventilation row with a fixed header, a fixed name, and either the current level or an
 * off text. getOrderId returns Integer.MAX_VALUE, above the ids 1 to 10 in HeatPumpDataOrderIds.
 * Any two ventilation renderers count as the same item.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import android.content.Context;

import com.bravodex.autoadapter.renderables.OrderableRenderer;
import com.bravodex.generated.VentilationItemRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class VentilationItemRenderer extends OrderableRenderer<VentilationItemRendererViewHolder> {

    private final boolean isEnabled;

    private final int level;

    public VentilationItemRenderer(final int level, final boolean isEnabled) {
        this.level = level;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean areItemsTheSame(final OrderableRenderer otherItem) {
        // Level and enabled state are ignored, so a new renderer with another level is matched as
        // the same row as the old one.
        return otherItem instanceof VentilationItemRenderer;
    }

    @Override
    public boolean areContentsTheSame(final OrderableRenderer otherItem) {
        return false;
    }

    @Override
    public int compareTo(final OrderableRenderer otherItem) {
        return 1;
    }

    @Override
    public int getOrderId() {
        // Integer.MAX_VALUE is larger than every id in HeatPumpDataOrderIds, including
        // VENTILATION_ITEM_ORDER at 10.
        return Integer.MAX_VALUE;
    }

    @Override
    public void apply(VentilationItemRendererViewHolder holder) {
        Context context = holder.getContext();
        holder.tvHeaderText.setText(context.getString(R.string.ventilation));

        holder.tvName.setText(context.getString(R.string.ls_control_ventilation_main));
        // When enabled with level 2, shows the level template filled with 2. When disabled, shows
        // the off text whatever the level.
        holder.tvValue.setText(isEnabled ? context.getString(R.string.ventilation_details_screen_level_template, level) : context.getText(R.string.infoStatus_Off));
    }

}
