/*
 * Shows the header row for one feature category, with its text looked up by resource name at bind
 * time. Its order id comes from HeatPumpDataOrderIds, which places the header just before the
 * items of its category. Two headers count as the same item when their category strings match.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import android.content.Context;
import android.content.res.Resources;

import com.bravodex.autoadapter.renderables.OrderableRenderer;
import com.bravodex.generated.FeatureHeaderRendererViewHolder;

/**
 * Renderer for a feature header.
 * The header text is taken from the string resource dataType_ + category name.
 * Such string must exist in the resource.
 */
public class FeatureHeaderRenderer extends OrderableRenderer<FeatureHeaderRendererViewHolder> {

    private final String mCategoryString;

    public FeatureHeaderRenderer(String categoryString) {
        mCategoryString = categoryString;
    }

    @Override
    public void apply(FeatureHeaderRendererViewHolder holder) {
        Context context = holder.getContext();
        Resources resource = context.getResources();
        // getIdentifier returns 0 when no string named dataType_ plus the category exists in the
        // app package; for example, category "pool" needs a string named dataType_pool.
        final int dataTypeIdByFeatureName = resource.getIdentifier("dataType_" + mCategoryString, "string", context.getApplicationInfo().packageName);
        // Turns a missing header string into an exception with its own message at bind time.
        if (dataTypeIdByFeatureName == 0)
            throw new IllegalArgumentException("String not found in resources");
        holder.tvHeaderText.setText(dataTypeIdByFeatureName);
    }

    @Override
    public boolean areItemsTheSame(OrderableRenderer otherItem) {
        if (otherItem instanceof FeatureHeaderRenderer)
            return ((FeatureHeaderRenderer) otherItem).mCategoryString.equals(mCategoryString);
        return false;
    }

    @Override
    public boolean areContentsTheSame(OrderableRenderer otherItem) {
        return true;
    }

    @Override
    public int compareTo(OrderableRenderer otherItem) {
        return 0;
    }

    @Override
    public int getOrderId() {
        // Throws IllegalArgumentException for categories HeatPumpDataOrderIds does not know.
        // "photovoltaik" shares the pool header position.
        return HeatPumpDataOrderIds.getHeaderOrderIdByFeatureName(mCategoryString);
    }
}
