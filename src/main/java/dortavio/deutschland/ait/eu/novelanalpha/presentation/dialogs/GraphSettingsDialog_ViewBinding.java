/*
 * Wires GraphSettingsDialog's views: it looks up the settings RecyclerView into the dialog's field
 * and routes clicks on OK and the close icon to the dialog's onClick. The clickable views and the
 * target are kept so that unbind can null the field and remove both listeners, and a second unbind
 * throws.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class GraphSettingsDialog_ViewBinding implements Unbinder {
    private GraphSettingsDialog target;

    private View view7f070048;
    private View view7f0700bc;

    @UiThread
    public GraphSettingsDialog_ViewBinding(GraphSettingsDialog target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming mRvList if the layout has no rvList view.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bOk, "method 'onClick'");
        view7f070048 = view;
        // The debouncing listener ignores a second tap while the first is still pending, so OK
        // cannot report settings twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        view7f0700bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GraphSettingsDialog target = this.target;
        // The target is cleared first, so any repeated unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;

        view7f070048.setOnClickListener(null);
        view7f070048 = null;
        view7f0700bc.setOnClickListener(null);
        view7f0700bc = null;
    }
}
