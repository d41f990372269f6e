/*
 * Binds the fragment's RecyclerView field to the rvDataList view when constructed and clears it on
 * unbind; the binding holds the fragment only until unbind.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DataLoggerFileSelectorFragment_ViewBinding implements Unbinder {
  private DataLoggerFileSelectorFragment target;

  @UiThread
  public DataLoggerFileSelectorFragment_ViewBinding(DataLoggerFileSelectorFragment target,
      View source) {
    this.target = target;

    // Throws if source holds no RecyclerView with id rvDataList, and names the field in the
    // message.
    target.mRvDataList = Utils.findRequiredViewAsType(source, R.id.rvDataList, "field 'mRvDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataLoggerFileSelectorFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDataList = null;
  }
}
