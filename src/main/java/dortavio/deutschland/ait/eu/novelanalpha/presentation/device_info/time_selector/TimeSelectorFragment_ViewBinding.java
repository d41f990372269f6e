/*
 * Binds the fragment's rvList RecyclerView into mRvList when the view is created, and clears that
 * field again on unbind.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class TimeSelectorFragment_ViewBinding implements Unbinder {
    private TimeSelectorFragment target;

    public TimeSelectorFragment_ViewBinding(TimeSelectorFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if the layout has no rvList view or it is not a RecyclerView.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimeSelectorFragment target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
    }
}
