/*
 * Binds the fragment's toolbar, seven footer icons and footer layout from the inflated view, and
 * routes clicks on each icon to onNavViewClicked. Each clickable view is also kept in its own
 * field so that unbind can remove its listener later. unbind clears the fragment's fields and the
 * listeners once; a second call throws IllegalStateException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DeviceOverviewWrapperFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DeviceOverviewWrapperFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the six view fields below serve the
   * same purpose for the other icons.
   */
  private View view7f0700c6;

  private View view7f0700c4;

  private View view7f0700c5;

  private View view7f0700c3;

  private View view7f0700c9;

  private View view7f0700c8;

  private View view7f0700c7;

  public DeviceOverviewWrapperFragment_ViewBinding(final DeviceOverviewWrapperFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails when the view is missing or has another type, and names the field in the error
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivNavInfo, "field 'mIvNavInfo' and method 'onNavViewClicked'");
    target.mIvNavInfo = Utils.castView(view, R.id.ivNavInfo, "field 'mIvNavInfo'", ImageView.class);
    view7f0700c6 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so rapid taps do not run onNavViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavHeating, "field 'mIvNavHeating' and method 'onNavViewClicked'");
    target.mIvNavHeating = Utils.castView(view, R.id.ivNavHeating, "field 'mIvNavHeating'", ImageView.class);
    view7f0700c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavHotWater, "field 'mIvNavHotWater' and method 'onNavViewClicked'");
    target.mIvNavHotWater = Utils.castView(view, R.id.ivNavHotWater, "field 'mIvNavHotWater'", ImageView.class);
    view7f0700c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    // The cooling icon is stored in the field mIvNavFreeze, whose name does not match the id.
    view = Utils.findRequiredView(source, R.id.ivNavCooling, "field 'mIvNavFreeze' and method 'onNavViewClicked'");
    target.mIvNavFreeze = Utils.castView(view, R.id.ivNavCooling, "field 'mIvNavFreeze'", ImageView.class);
    view7f0700c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavVentilation, "field 'mIvNavVentilation' and method 'onNavViewClicked'");
    target.mIvNavVentilation = Utils.castView(view, R.id.ivNavVentilation, "field 'mIvNavVentilation'", ImageView.class);
    view7f0700c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavSolar, "field 'mIvNavSolar' and method 'onNavViewClicked'");
    target.mIvNavSolar = Utils.castView(view, R.id.ivNavSolar, "field 'mIvNavSolar'", ImageView.class);
    view7f0700c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavPool, "field 'mIvNavPool' and method 'onNavViewClicked'");
    target.mIvNavPool = Utils.castView(view, R.id.ivNavPool, "field 'mIvNavPool'", ImageView.class);
    view7f0700c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavViewClicked(clicked);
      }
    });
    // The footer gets no listener; onNavViewClicked walks its children to reset their activated
    // flags.
    target.mLlFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'mLlFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceOverviewWrapperFragment target = this.target;
    // Nulls target before clearing anything, so a repeated call hits this guard and throws instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvNavInfo = null;
    target.mIvNavHeating = null;
    target.mIvNavHotWater = null;
    target.mIvNavFreeze = null;
    target.mIvNavVentilation = null;
    target.mIvNavSolar = null;
    target.mIvNavPool = null;
    target.mLlFooter = null;

    // Removes each listener so the views no longer reach the fragment through their click
    // callbacks.
    view7f0700c6.setOnClickListener(null);
    view7f0700c6 = null;
    view7f0700c4.setOnClickListener(null);
    view7f0700c4 = null;
    view7f0700c5.setOnClickListener(null);
    view7f0700c5 = null;
    view7f0700c3.setOnClickListener(null);
    view7f0700c3 = null;
    view7f0700c9.setOnClickListener(null);
    view7f0700c9 = null;
    view7f0700c8.setOnClickListener(null);
    view7f0700c8 = null;
    view7f0700c7.setOnClickListener(null);
    view7f0700c7 = null;
  }
}
