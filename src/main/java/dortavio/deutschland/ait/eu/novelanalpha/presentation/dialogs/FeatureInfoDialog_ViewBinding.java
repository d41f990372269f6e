/*
 * Wires FeatureInfoDialog's views: it looks up the name and status text views into the dialog's
 * fields and routes clicks on the close icon and the OK button to the dialog's onClick. The target
 * and both clickable views are kept so that unbind can later null the fields and detach the
 * listeners. Binding happens once in the constructor, and unbinding is allowed only once.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class FeatureInfoDialog_ViewBinding implements Unbinder {
    private FeatureInfoDialog target;

    private View view7f0700bc;
    private View view7f070048;

    @UiThread
    public FeatureInfoDialog_ViewBinding(FeatureInfoDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups fail with an exception naming the field or method if the layout
        // lacks the id.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        view7f0700bc = view;
        // The debouncing listener drops further taps that arrive before a pending click has been
        // handled, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bOk, "method 'onClick'");
        view7f070048 = view;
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
        FeatureInfoDialog target = this.target;
        // The target is cleared first, so any later unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvStatus = null;

        view7f0700bc.setOnClickListener(null);
        view7f0700bc = null;
        view7f070048.setOnClickListener(null);
        view7f070048 = null;
    }
}
