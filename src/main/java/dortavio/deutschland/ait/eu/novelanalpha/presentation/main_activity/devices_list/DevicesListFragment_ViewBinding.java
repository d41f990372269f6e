/*
 * Binds views of the inflated device list layout into the fragment's fields and sends clicks on
 * the demo, server-config and ventilation entries to onViewClicked. The three clickable views are
 * kept in their own fields so unbind can remove their listeners. unbind nulls the fragment's view
 * fields and this binding's references, and it can run only once.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.ui.ItemDetailView;

public class DevicesListFragment_ViewBinding implements Unbinder {
  private DevicesListFragment target;

  private View viewIdvServerConfig;

  private View viewIdVentilationServerConfig;

  private View viewIdvDemo;

  @UiThread
  public DevicesListFragment_ViewBinding(final DevicesListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or of the
    // wrong type, so a layout mismatch fails at bind time instead of as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlLocalPumpsWrapper = Utils.findRequiredViewAsType(source, R.id.ll_local_pumps_wrapper, "field 'mLlLocalPumpsWrapper'", LinearLayout.class);
    target.mLlRemotePumpsWrapper = Utils.findRequiredViewAsType(source, R.id.ll_remote_pumps_wrapper, "field 'mLlRemotePumpsWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.idvServerConfig, "field 'mIdvServerConfig' and method 'onViewClicked'");
    target.mIdvServerConfig = Utils.castView(view, R.id.idvServerConfig, "field 'mIdvServerConfig'", ItemDetailView.class);
    viewIdvServerConfig = view;
    // The debouncing listener ignores taps that arrive right after one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idVentilationServerConfig, "field 'mIdVentilationServerConfig' and method 'onViewClicked'");
    target.mIdVentilationServerConfig = Utils.castView(view, R.id.idVentilationServerConfig, "field 'mIdVentilationServerConfig'", ItemDetailView.class);
    viewIdVentilationServerConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The demo entry has no fragment field; its view is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.idvDemo, "method 'onViewClicked'");
    viewIdvDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLlLocalPumpsWrapper = null;
    target.mLlRemotePumpsWrapper = null;
    target.mIdvServerConfig = null;
    target.mIdVentilationServerConfig = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewIdvServerConfig.setOnClickListener(null);
    viewIdvServerConfig = null;
    viewIdVentilationServerConfig.setOnClickListener(null);
    viewIdVentilationServerConfig = null;
    viewIdvDemo.setOnClickListener(null);
    viewIdvDemo = null;
  }
}
