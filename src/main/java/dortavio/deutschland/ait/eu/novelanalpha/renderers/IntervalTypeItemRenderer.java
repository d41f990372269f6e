/*
 * Shows one selectable interval type as a row with a text resource and a trailing icon that
 * reflects its checked state.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.generated.IntervalTypeItemRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;

/**
 * Renderer for an interval type entry; a checked entry shows a check mark.
 */
public class IntervalTypeItemRenderer implements IRenderer<IntervalTypeItemRendererViewHolder> {

    public final IntervalSelectorModel mTimeIntervalSelectorModel;

    public IntervalTypeItemRenderer(IntervalSelectorModel timeIntervalSelectorModel) {
        this.mTimeIntervalSelectorModel = timeIntervalSelectorModel;
    }

    @Override
    public void apply(IntervalTypeItemRendererViewHolder holder) {
        // The model supplies a string resource id, not ready text.
        holder.tvValue.setText(mTimeIntervalSelectorModel.getValueRes());
        final boolean isChecked = mTimeIntervalSelectorModel.isChecked();
        // The same view shows ic_check when the entry is checked and ic_arrow_right otherwise, so
        // exactly one of the two icons appears.
        holder.ivPointerArrow.setImageResource(isChecked ? R.drawable.ic_check : R.drawable.ic_arrow_right);
    }
}
