/*
 * Butter Knife binding that finds the RecyclerView with id rvList in the inflated layout and
 * stores it in mRvList, then clears it on unbind. findRequiredViewAsType throws if the view is
 * missing or has another type. unbind works once; a second call throws IllegalStateException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class IntervalTypeSelectorFragment_ViewBinding implements Unbinder {
  private IntervalTypeSelectorFragment target;

  @UiThread
  public IntervalTypeSelectorFragment_ViewBinding(IntervalTypeSelectorFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntervalTypeSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mRvList = null;
  }
}
