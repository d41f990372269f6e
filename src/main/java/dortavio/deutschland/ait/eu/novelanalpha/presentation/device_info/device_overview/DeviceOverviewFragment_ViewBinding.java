/*
 * Binds DeviceOverviewFragment's annotated fields to views in a layout and wires its click
 * handler. The constructor looks up each required id in source, casts it and assigns the field. It
 * also gives the seven feature icons debouncing listeners that all call onViewClicked, while the
 * two text views and the list are bound without listeners. unbind reverses this once: it nulls the
 * fields and removes the listeners.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DeviceOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private DeviceOverviewFragment target;

  /**
   * The seven icon views are kept here so unbind can remove their click listeners after the
   * fragment's own fields are nulled.
   */
  private View view2131165376;

  private View view2131165377;

  private View view2131165374;

  private View view2131165395;

  private View view2131165389;

  private View view2131165388;

  private View view2131165386;

  public DeviceOverviewFragment_ViewBinding(final DeviceOverviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and castView throws when the view is not an ImageView, so a layout mismatch fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.ivHeating, "field 'mIvHeating' and method 'onViewClicked'");
    target.mIvHeating = Utils.castView(view, R.id.ivHeating, "field 'mIvHeating'", ImageView.class);
    view2131165376 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, and it passes the clicked view on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHotWater, "field 'mIvHotWater' and method 'onViewClicked'");
    target.mIvHotWater = Utils.castView(view, R.id.ivHotWater, "field 'mIvHotWater'", ImageView.class);
    view2131165377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFreeze, "field 'mIvFreeze' and method 'onViewClicked'");
    target.mIvFreeze = Utils.castView(view, R.id.ivFreeze, "field 'mIvFreeze'", ImageView.class);
    view2131165374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVentilation, "field 'mIvVentilation' and method 'onViewClicked'");
    target.mIvVentilation = Utils.castView(view, R.id.ivVentilation, "field 'mIvVentilation'", ImageView.class);
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSolar, "field 'mIvSolar' and method 'onViewClicked'");
    target.mIvSolar = Utils.castView(view, R.id.ivSolar, "field 'mIvSolar'", ImageView.class);
    view2131165389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPool, "field 'mIvPool' and method 'onViewClicked'");
    target.mIvPool = Utils.castView(view, R.id.ivPool, "field 'mIvPool'", ImageView.class);
    view2131165388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhotoVoltaik, "field 'mIvPhotoVoltaik' and method 'onViewClicked'");
    target.mIvPhotoVoltaik = Utils.castView(view, R.id.ivPhotoVoltaik, "field 'mIvPhotoVoltaik'", ImageView.class);
    view2131165386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are found and cast in one step and get no listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeating = null;
    target.mIvHotWater = null;
    target.mIvFreeze = null;
    target.mIvVentilation = null;
    target.mIvSolar = null;
    target.mIvPool = null;
    target.mIvPhotoVoltaik = null;
    target.tvDate = null;
    target.tvTemperature = null;
    target.mRvData = null;

    view2131165376.setOnClickListener(null);
    view2131165376 = null;
    view2131165377.setOnClickListener(null);
    view2131165377 = null;
    view2131165374.setOnClickListener(null);
    view2131165374 = null;
    view2131165395.setOnClickListener(null);
    view2131165395 = null;
    view2131165389.setOnClickListener(null);
    view2131165389 = null;
    view2131165388.setOnClickListener(null);
    view2131165388 = null;
    view2131165386.setOnClickListener(null);
    view2131165386 = null;
  }
}
