/*
 * Connects DeviceInfoActivity's bound fields and click handler to the views in its layout. The
 * constructor looks up the toolbar, the seven footer tab images and the footer row under source.
 * It assigns them to the activity's fields and routes clicks on every tab to onNavViewClicked.
 * unbind undoes all of this: it nulls the activity's fields, removes the listeners and drops its
 * own references, and the activity must not use those fields afterwards.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private DeviceInfoActivity target;

  /**
   * Each view7f0700* field keeps a tab view whose click listener unbind must remove.
   */
  private View view7f0700c6;

  private View view7f0700c4;

  private View view7f0700c5;

  private View view7f0700c3;

  private View view7f0700c9;

  private View view7f0700c8;

  private View view7f0700c7;

  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    // Binding to an activity searches its whole decor view, so views anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and the cast helpers throw IllegalStateException when an id is missing or
    // has the wrong type; the quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivNavInfo, "field 'mIvNavInfo' and method 'onNavViewClicked'");
    target.mIvNavInfo = Utils.castView(view, R.id.ivNavInfo, "field 'mIvNavInfo'", ImageView.class);
    view7f0700c6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onNavViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onNavViewClicked can tell the tabs apart by id.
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
    view = Utils.findRequiredView(source, R.id.ivNavCooling, "field 'mIvNavFreeze' and method 'onNavViewClicked'");
    // The cooling view is stored in mIvNavFreeze, the field the activity uses in setCoolingState.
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
    // The footer is bound last and gets no click listener.
    target.mLlFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'mLlFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // A second call fails here instead of unhooking the views twice.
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

    // Removing the listeners stops the views from keeping this binding and the activity reachable.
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
