/*
 * Finds the rvDataList view in the given root and stores it in the fragment's field; on unbind it
 * drops both that field and the fragment reference.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DataSummaryFragment_ViewBinding implements Unbinder {
  private DataSummaryFragment target;

  @UiThread
  public DataSummaryFragment_ViewBinding(DataSummaryFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout has no rvDataList of type
    // RecyclerView.
    target.mRvDataList = Utils.findRequiredViewAsType(source, R.id.rvDataList, "field 'mRvDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSummaryFragment target = this.target;
    // Only one unbind is allowed; the target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDataList = null;
  }
}
