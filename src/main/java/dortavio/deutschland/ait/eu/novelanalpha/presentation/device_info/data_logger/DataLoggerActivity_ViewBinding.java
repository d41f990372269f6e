/*
 * Binds the toolbar of DataLoggerActivity to its field and clears it on unbind.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DataLoggerActivity_ViewBinding implements Unbinder {
  private DataLoggerActivity target;

  public DataLoggerActivity_ViewBinding(DataLoggerActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DataLoggerActivity_ViewBinding(DataLoggerActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists or it is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DataLoggerActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
